package com.lordera.qichechaoren_business.workorder.bean;

import android.support.v4.app.Fragment;

/**
 * A page of a tab pager: its fragment, its tab title and the count shown next to the title.
 */
public class FragmentWithTitleBean {
    private Fragment fragment;
    private String title;
    private int intValue;

    public FragmentWithTitleBean() {
    }

    public FragmentWithTitleBean(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public void setmFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
