/*
 * Feeds a ViewPager from a list of FragmentWithTitleBean, taking each page's fragment and title
 * from the bean at that position. It also records, for each position, the tag of the fragment that
 * the FragmentManager actually attaches. getFragment then uses that tag to find the live fragment,
 * and returns null for a position whose page has not been instantiated yet.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.workorder.bean.FragmentWithTitleBean;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    // 页面列表
    protected List<FragmentWithTitleBean> mFragmentWithTitleBeens;

    private FragmentManager mFragmentManager;
    // 保存所有已经初始化过的Fragment tag
    // 键：位置 值：fragment的tag
    private SparseArray<String> mFragmentTags;

    public BaseFragmentAdapter(FragmentManager fm, @Nullable List<FragmentWithTitleBean> fragments) {
        super(fm);

        this.mFragmentManager = fm;
        this.mFragmentTags = new SparseArray<>();

        // 页面列表
        mFragmentWithTitleBeens = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentWithTitleBeens.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem and getPageTitle, which read the list without a
        // null check, are never called in that case.
        return mFragmentWithTitleBeens == null ? 0 : mFragmentWithTitleBeens.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentWithTitleBeens.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter can return a fragment the FragmentManager already holds, for
        // example after a state restore, without calling getItem, so the tag is read from the
        // object that is actually returned.
        Object obj = super.instantiateItem(container, position);

        if (obj instanceof Fragment) {
            // 记录每个position对应的fragment的tag
            String tag = ((Fragment) obj).getTag();
            mFragmentTags.put(position, tag);
        }

        return obj;
    }

    /**
     * 获取viewpager 对应位置的Fragment
     * @param index 索引位置
     * @return Fragment
     */
    public Fragment getFragment(int index) {
        // A position that was never instantiated has no entry in the SparseArray, so no tag is
        // found and the method returns null instead of asking the FragmentManager.
        String tag = mFragmentTags.get(index);

        if (StringUtil.isEmpty(tag)) {
            return null;
        } else {
            return  mFragmentManager.findFragmentByTag(tag);
        }
    }
}
