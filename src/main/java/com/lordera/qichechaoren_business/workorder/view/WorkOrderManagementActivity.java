/*
 * Shows a toolbar with a back arrow and a tab strip over a two-page pager, each page a
 * WorkOrderListFragment built with a different numeric type. getResId supplies the layout, initUI
 * does all setup, and initPresent is empty. initUI builds the pager from initFragments, links the
 * tabs to it, adds a listener that calls onResume on each newly selected fragment, and finally
 * picks the starting page from the "workOrderType" intent extra.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.BaseFragmentAdapter;
import com.lordera.qichechaoren_business.workorder.bean.FragmentWithTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:订单管理
 */
public class WorkOrderManagementActivity extends BaseActManagmentActivity {
    private Toolbar mToolBar;
    private TextView toolbarTitle;
    private TextView toolbarRightTv;
    private TabLayout slidingTabs;
    private ViewPager viewpager;
    private BaseFragmentAdapter mPagerAdapter;
    private LoadingDialog mloadDialog;


    @Override
    protected int getResId() {
        return R.layout.activity_work_order_management;
    }


    @Override
    protected void initUI() {
        // A missing extra gives 0, which keeps the first page; see the switch at the end of this
        // method.
        int intExtra = getIntent().getIntExtra("workOrderType", 0);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle.setText(R.string.work_order_management);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        slidingTabs = (TabLayout) findViewById(R.id.sliding_tabs);
        // The adapter takes the list from initFragments, so that list's order fixes both page
        // order and tab order.
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), initFragments());
        viewpager.setAdapter(mPagerAdapter);
        // This runs after setAdapter so the tab strip has the adapter's pages to build its tabs
        // from.
        slidingTabs.setupWithViewPager(viewpager);
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check below guards against the adapter having no fragment at this
                // position.
                Fragment fragment = mPagerAdapter.getFragment(position);
                // With two pages the last index is 1, so both positions pass this test and every
                // page selection calls onResume on its fragment.
                if ((position == 0 || position == mPagerAdapter.getCount() - 1) && fragment != null) {
                    fragment.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Value 1 moves to the second page, while 0 or any other value leaves the pager on page 0.
        // The listener is added before this point, so moving to page 1 reaches onPageSelected.
        switch (intExtra) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            default:
                break;

        }

    }

    @Override
    protected void initPresent() {

    }

    /**
     * Tab order: the type 1 list first, then the type 2 list, each paired with its tab title
     * string.
     */
    private List<FragmentWithTitleBean> initFragments() {
        List<FragmentWithTitleBean> fragments = new ArrayList<>();
        fragments.add(new FragmentWithTitleBean(WorkOrderListFragment.newInstance(1), getString(R.string.wait_receive_money)));
        fragments.add(new FragmentWithTitleBean(WorkOrderListFragment.newInstance(2), getString(R.string.have_done_receive_money)));
        return fragments;
    }


}
