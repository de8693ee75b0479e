package com.lordera.qichechaoren_business.store.cusermanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the customer-management screen. Page i is the CUserListFragment for customer type i
 * (0 all, 1 bought, 2 saved, 3 viewed), so the titles follow that order.
 */
public class CUserManagerTabAdapter extends FragmentPagerAdapter {

    static final String[] TITLES = {"全部顾客", "已消费", "已收藏", "已浏览"};

    private List<Fragment> mFragments;

    public CUserManagerTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
