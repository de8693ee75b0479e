package com.lordera.qichechaoren_business.librarypublic.listener;

import android.support.design.widget.TabLayout;

/**
 * 描述: 空实现的{@link TabLayout.OnTabSelectedListener}
 * <p/>
 * Every callback is empty, so a subclass overrides only the tab events it needs.
 */
public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
