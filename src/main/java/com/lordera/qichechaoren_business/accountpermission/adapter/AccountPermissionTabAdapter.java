/*
 * A pager adapter that serves a caller-supplied list of fragments by position, with the page count
 * equal to the list size.
 */
package com.lordera.qichechaoren_business.accountpermission.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class AccountPermissionTabAdapter extends FragmentStatePagerAdapter {


    /**
     * Kept by reference, not copied, so the caller's later changes to the list are seen here.
     */
    private List<Fragment> fragments;

    public AccountPermissionTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
