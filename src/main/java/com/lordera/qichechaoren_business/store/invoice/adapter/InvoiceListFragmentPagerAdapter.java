/*
 * Supplies the two tabs of the invoicing record screen: position 0 is the self-operated order list
 * and position 1 the merchant order list, with matching titles. Any other position falls back to
 * the merchant list and title, although getCount is fixed at 2.
 */
package com.lordera.qichechaoren_business.store.invoice.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.store.invoice.view.fragment.MerchantOrderListFragment;
import com.lordera.qichechaoren_business.store.invoice.view.fragment.SelfOperatedListFragment;

/**
 * @description 开票记录-列表
 */
public class InvoiceListFragmentPagerAdapter extends FragmentPagerAdapter {
    public InvoiceListFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made per call. FragmentPagerAdapter calls getItem only when the
        // FragmentManager does not already hold a fragment for that position.
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = SelfOperatedListFragment.newInstance();
                break;
            case 1:
                fragment = MerchantOrderListFragment.newInstance();
                break;
            default:
                fragment = MerchantOrderListFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "自营订单";
                break;
            case 1:
                title = "商家订单";
                break;
            default:
                title = "商家订单";
                break;
        }
        return title;
    }
}
