/*
 * Implements ViewPager.OnPageChangeListener with empty bodies for all three callbacks, so a
 * subclass overrides only the page events it cares about.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import android.support.v4.view.ViewPager;

/**
 * 描述: 空实现的{@link ViewPager.OnPageChangeListener}
 * <p/>
 */
public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
