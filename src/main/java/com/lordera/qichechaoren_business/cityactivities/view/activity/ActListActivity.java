/*
 * Shows the activity management screen, with a toolbar that has a back arrow and a create button
 * above a ViewPager of list pages whose tabs come from a string array. User actions go to an
 * ActListPresenter built in initViews, and the presenter drives the screen back through the
 * ActListView callbacks for loading, empty data and verification codes. The verification flow
 * keeps one request object tied to a phone number: requestVerifyCode creates or reuses it, and
 * submitVerifyCode and the failure callbacks then act on that same object.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cityactivities.actlist.ActListPresenter;
import com.lordera.qichechaoren_business.cityactivities.actlist.ActListView;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActListPagerAdapter;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActListPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.VerifyCodeHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.VerifyCodeHelper.VerifyCodeRequest;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;

import java.util.Arrays;

/**
 * 活动管理列表
 */
public class ActListActivity extends BaseActivity2 implements ActListView {
    /**
     * Created in initViews; the create button's click handler calls it, so it must exist before
     * any click.
     */
    ActListPresenter presenter;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_button)
    TextView toolbarButton;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    ActListPagerAdapter pagerAdapter;
    @Bind(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    LoadingDialog loadingDialog;
    /**
     * Null until the first requestVerifyCode; verifyPhoneNum holds the number this request was
     * built for.
     */
    VerifyCodeRequest verifyRequest;
    private String verifyPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_act_list);
        // Binding must follow setContentView so the ids resolve, and must come before initViews,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancels the queued requests tagged with this string, which equals the simple class name
        // that getPageName returns.
        RequestQueueUtil.getRequestQueue().cancelAll("ActListActivity");
        super.onDestroy();
    }

    protected void initViews() {
        // Built before any listener is attached, so the toolbar button always has a presenter to
        // call.
        presenter = new ActListPresenterImpl(this, this);
        toolbarTitle.setText(R.string.title_act_managment);
        toolbarButton.setText(R.string.create_activity);
        toolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toCreateActivity();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadingDialog = new LoadingDialog(this);
        // The strings of the act_titles array reach the adapter as a fixed-size list, one entry
        // per page.
        pagerAdapter = new ActListPagerAdapter(getSupportFragmentManager(), Arrays.asList(AppContext.getResources().getStringArray(R.array.act_titles)));
        viewpager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages; MODE_FIXED then
        // gives every tab an equal share of the width.
        slidingTabs.setupWithViewPager(viewpager);
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public String getPageName() {
        return ActListActivity.class.getSimpleName();
    }


    @Override
    public void onNoData() {

    }

    @Override
    public void requestVerifyCode(String phoneNum) {
        // The request is reused while the phone number stays the same, and rebuilt when it changes.
        if (verifyRequest == null || !TextUtils.equals(verifyPhoneNum, phoneNum)) {
            verifyPhoneNum = phoneNum;
            verifyRequest = VerifyCodeHelper.create(this, phoneNum)
                    .setSuccessListener(new VerifyCodeSuccessListener(this))
                    .setErrorListener(new VerifyCodeErrorListener(this));
        }
        verifyRequest.sendCode();
    }

    @Override
    public void onVerifyCodeFailed() {
        // The toast appears only when a request exists; with none, the failure is ignored.
        if (verifyRequest != null) {
            verifyRequest.reset();
            ToastUtil.show(AppContext, R.string.get_verify_code_fail);
        }
    }

    @Override
    public void submitVerifyCode() {
        // verifyRequest is used without a null check, so requestVerifyCode must have run first;
        // the code is set to an empty string before verify is called.
        verifyRequest.setVerifyCode("");
        verifyRequest.verify();
    }

    @Override
    public void showLoadingState(int loadingState) {
        // 0: loading started, 3: loading finished
        switch (loadingState) {
            // Any state other than 0 and 3 leaves the dialog as it is.
            case 0:
                loadingDialog.showLoading();
                break;
            case 3:
                loadingDialog.hideLoading();
                break;
        }
    }

    @Override
    public void onVerifyFailed() {
        // The request is reset rather than dropped, so a later requestVerifyCode with the same
        // number reuses it; with no request, nothing happens.
        if (verifyRequest != null) {
            verifyRequest.reset();
            ToastUtil.show(AppContext, R.string.verify_verify_code_fail);
        }
    }

}
