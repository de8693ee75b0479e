/*
 * Supplies the pages of the activity list pager, each an ActListFragment told which list to show
 * through its INTENT_KEY argument. The pager may reuse fragments it already holds, so
 * instantiateItem records the tag of whichever fragment comes back for each position. getFragment
 * then looks the fragment up by that tag in the fragment manager.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.cityactivities.view.fragment.ActListFragment;

import java.util.List;

/**
 * 同城活动fragment适配器
 */
public class ActListFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private List<String> mTabTitles;
    /**
     * Keyed by page position and filled in instantiateItem.
     */
    private SparseArray<String> mFragmentTags;//fragment的tag集合

    public ActListFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.mFragmentManager = fm;
        this.mTabTitles = titles;
        mFragmentTags = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        ActListFragment fragment = new ActListFragment();
        Bundle args = new Bundle();
        // Position 1 is the only one that gets key 1; position 0 and every other position get key
        // 0.
        switch (position) {
            case 0:
                args.putInt("INTENT_KEY", 0);
                break;
            case 1:
                args.putInt("INTENT_KEY", 1);
                break;
            default:
                args.putInt("INTENT_KEY", 0);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, null);
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so pages beyond the first two also get key 0.
        return mTabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return an existing fragment without calling getItem, so the tag is read from
        // the object it returns.
        Object obj = super.instantiateItem(container, position);

        if (obj instanceof Fragment) {
            String tag = ((Fragment) obj).getTag();
            mFragmentTags.put(position, tag);
        }
        return obj;
    }

    /**
     * 获取指定位置的Fragment
     */
    public Fragment getFragment(int position) {
        String tag = mFragmentTags.get(position);//拿到fragment的tag
        // Returns null for a position that was never instantiated, since no tag is stored for it.
        return StringUtil.isEmpty(tag) ? null : mFragmentManager.findFragmentByTag(tag);
    }
}
