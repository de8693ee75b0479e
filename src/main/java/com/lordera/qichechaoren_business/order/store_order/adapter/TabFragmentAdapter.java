/*
 * Pages a caller-supplied list of fragments in a ViewPager and takes each tab title by index from
 * a title list. The constructor fills four default titles. setTitles replaces that list and
 * returns the adapter, so the call can be chained after construction.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    List<Fragment> mFragments;
    List<String> mTitles = new ArrayList<>();

    public static final String TAB_ALL = "全部";
    public static final String TAB_WAIT_FOR_RECEIVE = "待收货";
    public static final String TAB_WAIT_FOR_SERVICE = "待服务";
    public static final String VERFIY_RECORD = "核销记录";
    public static final String WAIT_RECEIVING = "待接单";
    public static final String RECEIVING_RECORD = "接单记录";


    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mTitles.add(TAB_ALL);
        mTitles.add(TAB_WAIT_FOR_RECEIVE);
        mTitles.add(TAB_WAIT_FOR_SERVICE);
        mTitles.add(VERFIY_RECORD);
        mFragments = fragments;
    }

    /**
     * The new list is used by reference and replaces the defaults entirely.
     */
    public TabFragmentAdapter setTitles(List<String> titles) {
        this.mTitles = titles;
        return this;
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
        // The page count comes from the fragment list, so the title list needs at least as many
        // entries. A shorter title list throws IndexOutOfBoundsException for each tab that has no
        // title.
        return mTitles.get(position);
    }

}
