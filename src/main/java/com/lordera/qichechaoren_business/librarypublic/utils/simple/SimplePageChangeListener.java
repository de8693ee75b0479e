package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import android.support.v4.view.ViewPager;

/**
 * 描述: 空实现的{@link ViewPager.OnPageChangeListener}
 * <p/>
 */
public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Every callback is empty, so a subclass overrides only the page events it needs.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
