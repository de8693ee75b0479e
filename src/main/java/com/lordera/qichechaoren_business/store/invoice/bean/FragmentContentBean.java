package com.lordera.qichechaoren_business.store.invoice.bean;

import android.support.v4.app.Fragment;

/**
 * A page of the upload pager: its fragment and tab title.
 */
public class FragmentContentBean {
    private Fragment fragment;
    private String title;

    public FragmentContentBean(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
