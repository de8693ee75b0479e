/*
 * Hosts the account management screen: a ViewPager of pages from AccountManagPagerAdapter, titled
 * from the account_manage_titles array and linked to a TabLayout. The toolbar's right-hand text
 * opens account creation and is shown only on tabs other than the first. The starting tab comes
 * from the "CURRENT_INDEX_KEY" extra, which AccountCreateActivity sets to 1 after a successful
 * create.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.adapter.AccountManagPagerAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.AccountCreateActivity;

import java.util.Arrays;

public class AccountManagActivity extends BaseActManagmentActivity {

    @Bind(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.root_view)
    LinearLayout rootView;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;

    AccountManagPagerAdapter pagerAdapter;

    @Override
    protected int getResId() {
        return R.layout.account_manage_activity;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AccountCreateActivity.class);
                startActivity(intent);
            }
        });
        mToolbarRightTv.setText(R.string.account_create);
        mToolbarTitle.setText(R.string.account_manage);
        // Arrays.asList turns the titles array into a fixed-size list for the pager adapter.
        pagerAdapter = new AccountManagPagerAdapter(getSupportFragmentManager(), Arrays.asList(mContext.getResources().getStringArray(R.array.account_manage_titles)));
        viewPager.setAdapter(pagerAdapter);
        // Uses 0, the first tab, when the extra is absent.
        viewPager.setCurrentItem(getIntent().getIntExtra("CURRENT_INDEX_KEY", 0));//首次进入默认展示第1个条目
        // Sets the right text's visibility for the starting tab here, because the page listener
        // added below only reacts to later page changes.
        mToolbarRightTv.setVisibility(viewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
        // Tabs are built from the pager adapter, so this call must come after setAdapter.
        slidingTabs.setupWithViewPager(viewPager);
        // MODE_FIXED shares the width among all tabs instead of letting the strip scroll.
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Applies the same rule as at startup: hidden on tab 0 and shown on every other
                // tab.
                if (position == 0){
                    mToolbarRightTv.setVisibility(View.GONE);
                }else {
                    mToolbarRightTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initPresent() {

    }

}
