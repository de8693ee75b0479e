package com.lordera.qichechaoren_business.combo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Tab pager of ComboListActivity: one ComboDetailFragment per combo, titled by the combo name.
 * Adds direct access to the fragment of a page, so the activity can refresh the page it selects.
 */
public class ComboListFragmentAdapter extends TabFragmentAdapter {

    public ComboListFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }

    /**
     * @return the fragment shown on page position, or null when position is out of range
     */
    public Fragment getFragment(int position) {
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }
}
