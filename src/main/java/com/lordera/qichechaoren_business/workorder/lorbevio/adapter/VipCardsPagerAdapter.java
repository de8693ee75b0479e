/*
 * Supplies a view pager with one TimesCardFragment page per ItemCardsBean, titled by each bean's
 * owner. The fragments are built once in the constructor and kept in a list. getItem therefore
 * returns the same instance for a position, and addTimesCardROList can push the current deductions
 * into every page.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.TimesCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 会员卡 vp adapter
 */
public class VipCardsPagerAdapter extends FragmentStatePagerAdapter {
    private final List<ItemCardsBean> mDatas;
    /**
     * Built in the same order as mDatas, so one index refers to the same owner in both lists.
     */
    private List<TimesCardFragment> fragments = new ArrayList<>();


    public VipCardsPagerAdapter(FragmentManager fm, List<ItemCardsBean> userTimesCardROS) {
        super(fm);
        mDatas = userTimesCardROS;
        // A null list builds no fragments, and getCount then reports zero pages.
        if (mDatas != null) {
            for (ItemCardsBean userTimesCardROsBean : mDatas) {
                fragments.add(TimesCardFragment.newInstance(userTimesCardROsBean));
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getOwner();
    }

    public void addTimesCardROList(List<MoneyTimesCardOR> timesCardOR){
        // Every page receives the same list reference.
        for (TimesCardFragment timesCardFragment : fragments) {
            timesCardFragment.setTimesCardROList(timesCardOR);
        }
    }
}
