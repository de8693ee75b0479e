/*
 * Activity screen that lists platform entries and shows an optional contact row for a sales
 * contact. onCreate finds the views, registers on the default EventBus, creates the presenter with
 * this activity as its view, then sets up the toolbar, the contact tap and the list. The presenter
 * reports back through showPrincipal, showPlatform and setErrorState, and each refresh event asks
 * it to reload. onDestroy unregisters from the bus and cancels the presenter.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.IThirdpartPlatformContract;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.presenter.PlatfromManageAdapter;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.presenter.ThirdpartPlatformPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PlatfromRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * 功能描述：第三方平台管理Activity
 */
public class PlatfromManageActivity extends BaseActivity implements IThirdpartPlatformContract.IView {
    /**
     * Returned by getTag and handed to the adapter as its tag.
     */
    private static final String TAG = "PlatfromManageActivity";

    /* UI DECLARATION **/

    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvContact;
    RecyclerView rvPlatfrom;
    ErrorLayout elPlatfrom;
    FrameLayout rvhContact;

    /* LOCAL VARIABLES */

    private String mPhone;
    /**
     * Built in onCreate and cancelled in onDestroy, so it exists for the whole visible life of the
     * screen.
     */
    private IThirdpartPlatformContract.IPresenter mPresenter;// present

    private PlatfromManageAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so showPlatform changes it in place instead of
     * replacing it.
     */
    private List<PlatfromBean> mPlatfromList = new ArrayList<>();// 列表数据源

    /*  INIT METHODS BELOW. */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platfrom_manage);
        // Must run before initData, which uses the views looked up here.
        initView();

        // subscribe to events
        EventBus.getDefault().register(this);
        // init present
        mPresenter = new ThirdpartPlatformPresenter(this, this);
        initData();

    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvContact = (TextView) findViewById(R.id.tv_contact);
        rvPlatfrom = (RecyclerView) findViewById(R.id.rv_platfrom);
        elPlatfrom = (ErrorLayout) findViewById(R.id.el_platfrom);
        rvhContact = (FrameLayout) findViewById(R.id.rvh_contact);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops refresh events from reaching a presenter that is about to be
        // cancelled.
        EventBus.getDefault().unregister(this);
        mPresenter.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlatfromRefreshEvent event) {
        // Only asks for a reload; new data comes back later through showPlatform and
        // showPrincipal.
        mPresenter.refreshPlatform();
    }
    /*  USER DEFINED METHODS BELOW. */

    /**
     * 初始化数据
     */
    private void initData() {
        toolbarTitle.setText(R.string.platfrom_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvContact.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // mPhone is set only by showPrincipal, so until that callback runs a tap does
                // nothing.
                if (!TextUtils.isEmpty(mPhone)) {
                    showPhoneDialog(mPhone, "营业时间: 9:00-21:00");
                }
            }
        });

        rvPlatfrom.setLayoutManager(new LinearLayoutManager(this));
        // Items are spaced 5dp, converted to pixels for this screen, with no divider after the
        // last item.
        rvPlatfrom.addItemDecoration(new DividerItemDecoration().setOrientation(1).setSpace(UiUtils.dipToPx(this, 5)).showLastDivider(false));
        // Receives the shared list, so later in-place updates plus notifyDataSetChanged refresh
        // the rows.
        mAdapter = new PlatfromManageAdapter(this, getTag(), mPlatfromList);
        rvPlatfrom.setAdapter(mAdapter);
    }

    private void showPhoneDialog(@NonNull final String phone, @Nullable String time) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this).create();
        builder.setTitle("联系销售负责人");
        builder.setPhone(phone);
        if (!TextUtils.isEmpty(time)) {
            builder.setMessage(time);
        }
        builder.setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the number and removes every hyphen before dialing, e.g. " 400-123-4567"
                // becomes "4001234567".
                String number = phone.trim();
                if (number.contains("-")) {
                    number = number.replace("-", "");
                }
                AppUtil.callPhone(PlatfromManageActivity.this, number);
            }
        });
        builder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        builder.show();
    }

    /* CALLBACKS BELOW. */

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void showPrincipal(boolean isShow, String phone) {
        // The phone is stored even when the row ends up hidden.
        mPhone = phone;
        int visible = View.GONE;
        // Both checks must pass to show the row: isShow true with an empty phone still gives GONE.
        if (isShow && !TextUtils.isEmpty(phone)) {
            visible = View.VISIBLE;
        }
        rvhContact.setVisibility(visible);
        if (View.VISIBLE == visible) {
            // The phone is formatted into the string resource, and the result is rendered as HTML.
            tvContact.setText(Html.fromHtml(getString(R.string.platfrom_contact, phone)));
        }
    }

    @Override
    public void showPlatform(boolean isShow, List<PlatfromBean> platfromList) {
        int visible = View.GONE;
        // A null or empty list hides the view and leaves the old items in place.
        if (isShow && platfromList != null && !platfromList.isEmpty()) {
            visible = View.VISIBLE;
        }
        rvPlatfrom.setVisibility(visible);
        if (View.VISIBLE == visible) {
            // Clears and refills the same list so the adapter's reference stays valid.
            mPlatfromList.clear();
            mPlatfromList.addAll(platfromList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setErrorState(int type) {
        // Maps the presenter's codes to ErrorLayout types: 0 to 1, 1 to 3, 2 to 2. Any other code
        // leaves the layout unchanged.
        switch (type) {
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
}
