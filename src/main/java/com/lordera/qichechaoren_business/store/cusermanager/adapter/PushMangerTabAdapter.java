package com.lordera.qichechaoren_business.store.cusermanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the push-message screen. Page i is the PushListFragment for push status i: 0 sends no
 * status filter, 1 asks for status "1" (waiting to be sent) and 2 for status "4" (sent).
 */
public class PushMangerTabAdapter extends FragmentPagerAdapter {

    static final String[] TITLES = {"全部", "待推送", "已推送"};

    private List<Fragment> mFragments;

    public PushMangerTabAdapter(FragmentManager fm, List<Fragment> fragments) {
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
