/*
 * Supplies a ViewPager with order-list fragments and four fixed tab titles: all, awaiting payment,
 * awaiting shipment and awaiting receipt. The caller's fragment list sets both the page count and
 * the page order, so its order must match the titles.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderTabFragmentAdapter extends FragmentStatePagerAdapter {
    static final String TAB_ALL = "全部";
    static final String TAB_WAIT_FOR_PAY = "待付款";
    static final String TAB_WAIT_FOR_SHIP = "待发货";
    static final String TAB_WAIT_FOR_RECEIVE = "待收货";

    /**
     * Filled in constructor order, so index 0 is the all tab.
     */
    List<String> mTitles = new ArrayList<>();
    List<Fragment> mFragments;

    public PurchaseOrderTabFragmentAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        mTitles.add(TAB_ALL);
        mTitles.add(TAB_WAIT_FOR_PAY);
        mTitles.add(TAB_WAIT_FOR_SHIP);
        mTitles.add(TAB_WAIT_FOR_RECEIVE);
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages beyond the four titles get an empty title instead of an exception.
        return position >= 0 && position < mTitles.size() ? mTitles.get(position) : "";
    }
}
