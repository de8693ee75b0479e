package com.lordera.qichechaoren_business.store.invoice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the value-added invoice flow in NewValueAddInvoiceActivity: page i is step i (input
 * info, upload files, result). The steps have no tab titles; the step header is drawn by the
 * activity. The list is kept as given, not copied.
 */
public class ValueAddFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> listFragments;

    public ValueAddFragmentPagerAdapter(FragmentManager fm, List<Fragment> listFragments) {
        super(fm);
        this.listFragments = listFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return listFragments == null ? 0 : listFragments.size();
    }
}
