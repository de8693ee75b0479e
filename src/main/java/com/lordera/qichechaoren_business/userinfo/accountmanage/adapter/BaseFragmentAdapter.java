/*
 * Records the tag FragmentPagerAdapter gives each page's fragment so the live fragment can later
 * be fetched by position from the FragmentManager.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

public abstract class BaseFragmentAdapter extends FragmentPagerAdapter {

    protected FragmentManager mFragmentManager ;

    protected SparseArray<String> mFragmentTags;

    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
        mFragmentTags = new SparseArray<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // The tag is saved on each instantiation, so a recreated fragment replaces the stale entry
        // for its position.
        if (fragment instanceof  Fragment){
            String tag = ((Fragment)fragment).getTag();
            mFragmentTags.put(position,tag);
        }
        return fragment;
    }

    public Fragment getFragment(int position) {

        String tag  =   mFragmentTags.get(position);
        // Returns null for a position that has not been instantiated yet, since no tag is stored
        // for it.
        if (StringUtil.isEmpty(tag)){
            return null ;
        }
        return mFragmentManager.findFragmentByTag(tag);
    }
}
