/*
 * Supplies the two account-management tabs: position 0 is StaffAccountFragment and position 1 is
 * JobManageFragment. Tab count and titles come from the list given to the constructor.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.userinfo.accountmanage.view.JobManageFragment;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.StaffAccountFragment;

import java.util.List;

public class AccountManageFragmentAdapter extends BaseFragmentAdapter{

    private List<String> mTabTitles;

    public AccountManageFragmentAdapter(FragmentManager fm, List<String> tabTitles) {
        super(fm);
        this.mTabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Any position other than 0 or 1 also gets a StaffAccountFragment, so a third title would
        // show a second staff tab.
        switch (position) {
            case 0:
                fragment = StaffAccountFragment.newInstance();
                break;
            case 1:
                fragment = JobManageFragment.newInstance();
                break;
            default:
                fragment = StaffAccountFragment.newInstance();
                break;
        }
        return fragment;
    }

    //不释放fragment，防止切换时再次创建
    //简单解决切换时，fragment重新创建问题
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, null);
    }

    @Override
    public int getCount() {
        // The title list must have one entry per page, or getPageTitle is asked for a missing
        // index.
        return mTabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles.get(position);
    }
}
