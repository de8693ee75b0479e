/*
 * Supplies a view pager with caller-supplied fragments and gives each page position one of three
 * fixed tab titles.
 */
package com.lordera.qichechaoren_business.store.carinfo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    static final String TAB_ORDER ="工单";
    static final String TAB_CARD_CONSUME ="办卡/消费";
    static final String TAB_CARINFO ="车况";
    List<Fragment> mFragments;
    List<String> mTitles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mTitles.add(TAB_ORDER);
        mTitles.add(TAB_CARD_CONSUME);
        mTitles.add(TAB_CARINFO);
        this.mFragments = fragments;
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
        // Titles are looked up by the same position as fragments, so the fragment list should hold
        // at most three entries, in the same order as the titles added in the constructor.
        return mTitles.get(position);
    }
}
