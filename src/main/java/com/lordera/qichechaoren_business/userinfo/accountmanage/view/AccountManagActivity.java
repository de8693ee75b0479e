/*
 * Hosts the employee-account management tabs: a ViewPager of fragments from
 * AccountManageFragmentAdapter, with titles from the string array account_manage_titles, linked to
 * a fixed TabLayout. The starting page comes from "CURRENT_INDEX_KEY", and "INTENT_KEY" overrides
 * it when it falls within range.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.adapter.AccountManageFragmentAdapter;

import java.util.Arrays;

/**
 * 员工账户管理页面
 */
public class AccountManagActivity extends BaseActManagmentActivity {


    private Toolbar mToolBar;
    private TabLayout slidingTabs;
    private ViewPager viewPager;
    private AccountManageFragmentAdapter mPagerAdapter;

    private TextView mToolbarTitle;


    private LinearLayout rootView;

    @Override
    protected void initUI() {
        mToolbarTitle= (TextView) findViewById(R.id.toolbar_title);
        mToolBar=(Toolbar) findViewById(R.id.toolbar);
        slidingTabs = (TabLayout) findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        rootView = (LinearLayout) findViewById(R.id.root_view);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.staff_account_manage);
        // The adapter receives the tab titles; the pager's page count comes from the adapter and
        // is what bounds the index checks below.
        mPagerAdapter = new AccountManageFragmentAdapter(getSupportFragmentManager(), Arrays.asList(mContext.getResources().getStringArray(R.array.account_manage_titles)));
        viewPager.setAdapter(mPagerAdapter);
        // Callers such as AccountCreateActivity pass 0 here to open the first tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("CURRENT_INDEX_KEY", 0));

        slidingTabs.setupWithViewPager(viewPager);
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = mPagerAdapter.getFragment(position);
                // When the first or the last page is selected, its fragment's onResume is called
                // by hand, if the adapter still has that fragment, so it can refresh on swipe.
                // Middle pages get no such call.
                if ((position == 0 || position == mPagerAdapter.getCount() - 1) && fragment != null) {
                    fragment.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing extra yields -1 and is ignored. With two pages, a code of 1 selects page 1,
        // while 5 is out of range and leaves the page set from "CURRENT_INDEX_KEY".
        int code = getIntent().getIntExtra("INTENT_KEY", -1);
        if (code >= 0 && code < mPagerAdapter.getCount()) {
            viewPager.setCurrentItem(code);
        }
    }


    @Override
    protected int getResId() {
        return R.layout.account_manage_activity;
    }

    @Override
    protected void initPresent() {

    }


}
