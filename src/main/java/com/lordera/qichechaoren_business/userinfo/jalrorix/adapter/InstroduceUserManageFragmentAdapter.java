/*
 * Supplies one invited-user list page per tab title. Each page is a fresh
 * InstroduceUserManageFragment built from its position, so the tab index is the only thing that
 * tells the pages apart. The title list sets both the page count and the tab labels.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lordera.qichechaoren_business.userinfo.accountmanage.adapter.BaseFragmentAdapter;
import com.lordera.qichechaoren_business.userinfo.jalrorix.view.InstroduceUserManageFragment;

import java.util.List;

public class InstroduceUserManageFragmentAdapter extends BaseFragmentAdapter {
    private List<String> mTabTitles;//标题

    public InstroduceUserManageFragmentAdapter(FragmentManager fm, List<String> mTabTitles) {
        super(fm);
        this.mTabTitles = mTabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end of mTabTitles is never requested, because getCount bounds the
        // pager by the same list.
        return InstroduceUserManageFragment.newInstance(position);
    }

    @Override
    public int getCount() { return mTabTitles == null ? 0 : mTabTitles.size();}

    @Override
    public CharSequence getPageTitle(int position) {return mTabTitles == null ? "" : mTabTitles.get(position);}
}
