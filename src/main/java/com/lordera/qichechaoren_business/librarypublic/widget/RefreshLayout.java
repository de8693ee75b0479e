package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Swipe-to-refresh layout of the library's list screens.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    /**
     * Marks a screen that loads further pages of a {@link RefreshLayout}'s list itself.
     */
    public interface OnLoadListener {
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
