/*
 * Feeds a ViewPager from a list of FragmentContentBean entries, each supplying both the page
 * fragment and its tab title. Page count, content and titles therefore all stay in step with that
 * one list.
 */
package com.lordera.qichechaoren_business.store.invoice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lordera.qichechaoren_business.store.invoice.bean.FragmentContentBean;

import java.util.List;

/**
 * Description: 内部上传图片viewpager  adapter
 */

public class InsideUploadFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<FragmentContentBean> listFragments;

    public InsideUploadFragmentPagerAdapter(FragmentManager fm, List<FragmentContentBean> listFragments) {
        super(fm);
        // Kept by reference, so changing the caller's list changes what the pager reports.
        this.listFragments = listFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return listFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listFragments.get(position).getTitle();
    }
}
