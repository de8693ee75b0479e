/*
 * Pager adapter with three pages, each a MultiListRVFragment built from its page index, so
 * positions 0, 1 and 2 get separate instances; every tab title is the fixed text "111".
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.alibaba.mobileim.ui.atmessage.adapter.FragmentAdapter;
import com.lordera.qichechaoren_business.store.vipcard.view.MultiListRVFragment;

public class CardDetailFragmentAdapter extends FragmentAdapter {
    private ViewPager mVp;

    public CardDetailFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public CardDetailFragmentAdapter(FragmentManager fm,ViewPager vp) {
        super(fm);
        mVp = vp;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A new fragment is built on each call; whether it is then reused is up to the
        // FragmentAdapter base class.
        fragment = MultiListRVFragment.newInstance(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "111";
    }

}
