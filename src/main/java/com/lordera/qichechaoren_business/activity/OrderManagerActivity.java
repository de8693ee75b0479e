/*
 * Shows orders in tabbed pages: onCreate binds the views, sets up the toolbar, then builds the
 * pager. initPager creates one OrderListFragment for each of order types 0, 2 and 3, passing the
 * type in its arguments. It hands them to an OrderPagerAdapter and links the pager to the tab
 * strip, so swiping and tab taps stay in step.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.OrderPagerAdapter;
import com.lordera.qichechaoren_business.fragments.OrderListFragment;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivity extends BaseActivity2{
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.tv_toolbar_right) IconFontTextView tvToolbarRight;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.order_manager_tabs) TabLayout orderManagerTabs;
    @Bind(R.id.order_manager_pager) ViewPager orderManagerPager;
    OrderPagerAdapter pagerAdapter;
    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager);
        // Must precede initToolbar and initPager, which use the bound fields.
        ButterKnife.bind(this);
        initToolbar();
        initPager();
    }

    /**
     * 设置actionBar
     */
    void initToolbar(){
        toolbarTitle.setText(R.string.title_order_manager);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new OrderManagerBackListener(this));
        tvToolbarRight.setOnClickListener(new OrderManagerRightClickListener(this));
    }

    void initPager(){
        fragments = new ArrayList<>();
        // Type 1 is skipped, so pages 0, 1 and 2 carry orderType 0, 2 and 3. A page's position
        // equals its type only on the first page.
        for(int i=0; i<4; i++){
            if (i != 1){
                Fragment fragment = new OrderListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("orderType", i);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);

        orderManagerPager.setAdapter(pagerAdapter);
        orderManagerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(orderManagerTabs));
        // With three pages, a limit of 4 keeps every fragment alive while switching tabs.
        orderManagerPager.setOffscreenPageLimit(4);

        // Creates the tabs from the pager's adapter, which is why the adapter must be set on the
        // pager first.
        orderManagerTabs.setupWithViewPager(orderManagerPager);
        orderManagerTabs.setTabsFromPagerAdapter(pagerAdapter);
    }
}
