/*
 * Supplies pager pages from two parallel lists: the fragment and the title at the same index make
 * up one page, and the fragment list alone sets the page count.
 */
package com.lordera.qichechaoren_business.combo.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    List<String> titles;
    List<Fragment> fragments;

    public TabFragmentAdapter(@NonNull FragmentManager fm, @NonNull List<String> titles, @NonNull List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read only for positions inside the fragment range, so the titles list needs
        // an entry for each fragment index; other positions get an empty title.
        return position >= 0 && position < fragments.size() ? titles.get(position) : "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
