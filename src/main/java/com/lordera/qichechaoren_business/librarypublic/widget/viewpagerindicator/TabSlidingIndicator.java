package com.lordera.qichechaoren_business.librarypublic.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Row of tabs with a sliding indicator that follows a ViewPager (SmartTabLayout); the tabs show
 * the pager adapter's page titles.
 */
public class TabSlidingIndicator extends SmartTabLayout {

    public TabSlidingIndicator(Context context) {
        super(context);
    }

    public TabSlidingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSlidingIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
