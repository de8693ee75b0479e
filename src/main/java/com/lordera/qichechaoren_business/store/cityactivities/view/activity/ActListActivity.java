/*
 * Hosts the activity-management screen: a toolbar plus a TabLayout bound to a ViewPager whose
 * pages come from ActListFragmentAdapter, one per entry in the act_titles string array. Tapping
 * the toolbar button hands control to the presenter, which drives a phone-code check back through
 * this view. showVerifyDialog opens the dialog, its send and confirm buttons call back into the
 * presenter, and the Suc/Fail callbacks reset or close it. setErrorState toggles a loading dialog,
 * and onDestroy cancels HTTP requests carrying this screen's tag.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActListContract;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActListFragmentAdapter;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActVerifyPresenter;

import java.util.Arrays;

public class ActListActivity extends BaseActivity implements IActListContract.IView {

    TextView toolbarTitle;
    TextView toolbarButton;
    Toolbar toolbar;
    TabLayout slidingTabs;
    ViewPager viewpager;

    /**
     * The same value is returned by getTag and passed to OKHttpUtils.cancelTag in onDestroy.
     */
    private static final String TAG = "ActListActivity";
    private IActListContract.IPresenter mPresenter;
    private ActListFragmentAdapter mPagerAdapter;
    /**
     * Null until the first showVerifyDialog call, then created once and reused.
     */
    private SafeValidateUtil.VerifyDialog dialog;
    LoadingDialog mloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_act_list);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        slidingTabs = (TabLayout) findViewById(R.id.sliding_tabs);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels any OKHttpUtils requests registered under TAG before the activity is torn down.
        OKHttpUtils.cancelTag(TAG);
        super.onDestroy();
    }

    protected void initData() {
        // The presenter must exist before the listeners below are attached, since the toolbar
        // button forwards straight to mPresenter.
        mPresenter = new ActVerifyPresenter(this, this);
        toolbarTitle.setText(R.string.title_act_managment);
        toolbarButton.setText(R.string.create_activity);
        toolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.checkSafeValidate();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mloadDialog = new LoadingDialog(this);
        // One page per entry in the act_titles array.
        mPagerAdapter = new ActListFragmentAdapter(getSupportFragmentManager(), Arrays.asList(mContext.getResources().getStringArray(R.array.act_titles)));
        // Assign adapter to viewpager
        viewpager.setAdapter(mPagerAdapter);

        // Assign viewpager to tablayout.
        slidingTabs.setupWithViewPager(viewpager);
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the first and last pages get a manual onResume when selected, and the null
                // check skips a page the adapter has not created. With four titles, selecting
                // position 0 or 3 triggers it, while positions 1 and 2 do not.
                Fragment fragment = mPagerAdapter.getFragment(position);
                if (position == 0 || position == mPagerAdapter.getCount() - 1) {
                    if (fragment != null) {
                        fragment.onResume();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing INTENT_KEY extra defaults to 0 and opens the first tab; any other value, such
        // as 2, opens the second tab.
        if (getIntent().getIntExtra("INTENT_KEY", 0) == 0)
            viewpager.setCurrentItem(0);
        else
            viewpager.setCurrentItem(1);
    }


    @Override
    public String getTag() {
        return TAG;
    }


    @Override
    public void showVerifyDialog(String merPhone) {
        // The phone number only matters on the first call; later calls reuse the existing dialog
        // with the number it was built with.
        if (dialog == null) {
            dialog = SafeValidateUtil.createVerifyDialog(this, merPhone).setOnSendClickListener(new SafeValidateUtil.OnClickListener() {
                @Override
                public void onClick(SafeValidateUtil.VerifyDialog v) {
                    mPresenter.sendVerify();
                }
            }).setOnConfirmClickListener(new SafeValidateUtil.OnClickListener() {
                @Override
                public void onClick(SafeValidateUtil.VerifyDialog v) {
                    String s = ActListActivity.this.dialog.getInputCode();
                    mPresenter.verifyCode(s);
                }
            });
        }
        dialog.show();
    }

    @Override
    public void getVerifyCodeSuc() {
    }

    @Override
    public void getVerifyCodeFail() {
        // Nothing is reset or shown if the dialog was never created.
        if (dialog != null) {
            dialog.reset();
            ToastUtil.showToast(mContext, R.string.get_verify_code_fail);
        }
    }

    @Override
    public void verifyCodeSuc() {
        // Clears the typed code so a later showVerifyDialog on the reused dialog starts empty;
        // this relies on showVerifyDialog having already created the dialog.
        dialog.setInputCode("");
        dialog.dismiss();
    }

    @Override
    public void verifyCodeFail() {
        if (dialog != null) {
            dialog.reset();
            ToastUtil.showToast(mContext, R.string.verify_verify_code_fail);
        }
    }

    @Override
    public void setErrorState(int state) {
        // State 3 shows the loading dialog and state 0 hides it; any other state leaves it as it
        // is.
        switch (state) {
            case 0:
                mloadDialog.dismiss();
                break;
            case 3:
                mloadDialog.show();
                break;
        }
    }
}
