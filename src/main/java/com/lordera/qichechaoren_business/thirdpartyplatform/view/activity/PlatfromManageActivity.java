/*
 * Runs the third-party platform screen: a toolbar, a contact row that offers to call sales, a list
 * of platform cards and an error layout. onCreate sets the layout and subscribes to EventBus. It
 * then binds the views, creates the presenter and sets up the list. The presenter drives the
 * screen through setContact, setPlatfroms and setErrorState. A PlatfromRefreshEvent makes it load
 * again. The adapter and the activity share one list that is refilled in place. onDestroy
 * unsubscribes and detaches the presenter, so no event or callback reaches a finished screen.
 */
package com.lordera.qichechaoren_business.thirdpartyplatform.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.evvatro.widget.errorlayout.util.DensityUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.decoration.SpaceItemDecoration;
import com.lordera.qichechaoren_business.thirdpartyplatform.contract.PlatfromManagePresenter;
import com.lordera.qichechaoren_business.thirdpartyplatform.contract.PlatfromManageView;
import com.lordera.qichechaoren_business.thirdpartyplatform.presenter.PlatfromAdapter;
import com.lordera.qichechaoren_business.thirdpartyplatform.presenter.PlatfromManagePresenterImpl;

import de.greenrobot.event.EventBus;
import event.PlatfromRefreshEvent;

import java.util.ArrayList;
import java.util.List;

public class PlatfromManageActivity extends BaseActivity implements PlatfromManageView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_contact)
    TextView tvContact;
    @Bind(R.id.rv_platfrom)
    RecyclerView rvPlatfrom;
    @Bind(R.id.el_platfrom)
    ErrorLayout elPlatfrom;
    @Bind(R.id.rvh_contact)
    FrameLayout rvhContact;

    /**
     * Stored by setContact even when the row is hidden, and read by ContactClickListener when the
     * row is tapped. It is null until the first setContact.
     */
    String contact;
    private PlatfromManagePresenter presenter;
    private PlatfromAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it must be mutated, never reassigned.
     */
    private List<PlatfromBean> platfromList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platfrom_manage);
        EventBus.getDefault().register(this);
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        // The presenter receives this activity twice, as the first and as the second argument.
        presenter = new PlatfromManagePresenterImpl(this, this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Detaching before super.onDestroy stops later presenter results from calling into this
        // activity.
        presenter.detach();
        super.onDestroy();
    }

    /**
     * 刷新事件
     */
    public void onEventMainThread(PlatfromRefreshEvent event) {
        // Delivered on the main thread, so the presenter's updates to views may follow straight
        // away.
        presenter.loadData();
    }

    private void initView() {
        toolbarTitle.setText(R.string.platfrom_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        tvContact.setOnClickListener(new ContactClickListener(this));
        rvPlatfrom.setLayoutManager(new LinearLayoutManager(this));
        // The gap between items is 5 dp, converted to pixels for the device's density.
        rvPlatfrom.addItemDecoration(new SpaceItemDecoration().setOrientation(1)
                .setSpace(DensityUtil.dip2px(this, 5)).setIncludeEdge(false));
        // The string passed here is the same value that getTag returns.
        adapter = new PlatfromAdapter(this, "PlatfromManageActivity", platfromList);
        rvPlatfrom.setAdapter(adapter);
    }

    // 弹出dialog
    private void showCallDialog(String number, String desc) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this).builder();
        alertDialogBuilder.setTitle("联系销售负责人");
        alertDialogBuilder.setPhone(number);
        // The description line is shown only when desc is not empty; the title and phone are
        // always set.
        if (!TextUtils.isEmpty(desc)) {
            alertDialogBuilder.setMessage(desc);
        }
        alertDialogBuilder.setPositiveButton("呼叫", new CallClickListener(this, number));
        alertDialogBuilder.setNegativeButton("取消", new CancelClickListener(this));
        alertDialogBuilder.show();
    }

    @Override
    public String getTag() {
        return "PlatfromManageActivity";
    }

    @Override
    public void setContact(boolean isVisible, String contact) {
        this.contact = contact;
        // The row shows only when both conditions hold. For example, setContact(true, "") and
        // setContact(false, "123") both hide it.
        int visible = isVisible && !TextUtils.isEmpty(contact) ? View.VISIBLE : View.GONE;
        rvhContact.setVisibility(visible);
        if (visible == View.VISIBLE) {
            // The contact is put into the string resource, and the result is parsed as HTML so
            // that markup in the resource is rendered.
            tvContact.setText(Html.fromHtml(getString(R.string.platfrom_contact, contact)));
        }
    }

    @Override
    public void setPlatfroms(boolean isVisible, List<PlatfromBean> platfroms) {
        // A null or empty list hides the RecyclerView, and platfromList keeps its old items in
        // that case.
        int visible = isVisible && platfroms != null && !platfroms.isEmpty() ? View.VISIBLE : View.GONE;
        rvPlatfrom.setVisibility(visible);
        if (visible == View.VISIBLE) {
            // The shared list is cleared and refilled rather than replaced, because the adapter
            // holds this exact list object.
            this.platfromList.clear();
            this.platfromList.addAll(platfroms);
            adapter.refresh();
        }
    }

    @Override
    public void setErrorState(int state) {
        // The states map to error types 0→1, 1→3 and 2→2. Any other state leaves the error layout
        // unchanged.
        switch (state) {
            case 0:
                elPlatfrom.setErrorType(1);
                break;
            case 1:
                elPlatfrom.setErrorType(3);
                break;
            case 2:
                elPlatfrom.setErrorType(2);
                break;
        }
    }

    /**
     * The back arrow closes the screen.
     */
    private static class NavigationClickListener implements View.OnClickListener {
        private final PlatfromManageActivity activity;

        NavigationClickListener(PlatfromManageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * The contact row offers to call the sales contact; ignored until a phone has come back.
     */
    private static class ContactClickListener implements View.OnClickListener {
        private final PlatfromManageActivity activity;

        ContactClickListener(PlatfromManageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(activity.contact)) {
                activity.showCallDialog(activity.contact, "营业时间: 9:00-21:00");
            }
        }
    }

    /**
     * The call button dials the number, with blanks at the ends and hyphens left out.
     */
    private static class CallClickListener implements View.OnClickListener {
        private final PlatfromManageActivity activity;
        private final String number;

        CallClickListener(PlatfromManageActivity activity, String number) {
            this.activity = activity;
            this.number = number;
        }

        @Override
        public void onClick(View v) {
            // trim removes blanks only at the ends. For example, " 400-123-45 " is dialled as
            // "40012345".
            AppUtil.callPhone(activity, number.trim().replace("-", ""));
        }
    }

    /**
     * The cancel button only closes the dialog, which the dialog does by itself.
     */
    private static class CancelClickListener implements View.OnClickListener {

        CancelClickListener(PlatfromManageActivity activity) {
        }

        @Override
        public void onClick(View v) {
        }
    }
}
