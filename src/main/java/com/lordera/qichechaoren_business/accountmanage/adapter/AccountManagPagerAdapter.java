package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lordera.qichechaoren_business.accountmanage.view.StaffAccountFragment;
import com.lordera.qichechaoren_business.accountmanage.view.StoreAccountFragment;

import java.util.List;

/**
 * Tabs of the old account management screen: 0 the store accounts, 1 the staff accounts (the
 * screen shows "create account" only on the staff tab). Tab titles come from the caller, in the
 * same order.
 */
public class AccountManagPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;

    public AccountManagPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? StoreAccountFragment.newInstance() : StaffAccountFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
