/*
 * Supplies the pages of a guide pager: the type given at construction picks both which fragment
 * class builds each page and how many pages there are. getItem and getCount test the same type
 * value, so any change to one branch must be matched in the other to keep page count and page
 * content in step.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.GuideFrgament;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.VersionGuideFragment;

/*==============================================================================
文件名: GuideFragmentPagerAdapter.java 
功能描述: vp 新手引导适配器
============================================================================*/
public class GuideFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Fixed for the adapter's lifetime: 1 selects two GuideFrgament pages, and any other value
     * selects three VersionGuideFragment pages.
     */
    private int type;

    public GuideFragmentPagerAdapter(FragmentManager fm, Context context, int type) {
        super(fm);
        this.context = context;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {

        if (type == 1) {
            // Pages are numbered from 1, so position 0 yields newInstance(1) and position 1 yields
            // newInstance(2).
            return GuideFrgament.newInstance(position + 1);
        } else {
            return VersionGuideFragment.newInstance(position + 1);
        }
    }

    @Override
    public int getCount() {
        if (type == 1) {
            return 2;
        } else {
            return 3;
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The page object is removed from the container only when it is itself a View; Fragment
        // objects get the superclass handling alone.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
