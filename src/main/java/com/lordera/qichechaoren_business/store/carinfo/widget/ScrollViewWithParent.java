package com.lordera.qichechaoren_business.store.carinfo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Outer scroll view of the car archive (CarRecordActivity). It scrolls the whole page until it
 * reaches its bottom (isScroll2Bottom); from then on the inner ScrollViewWithChild lists take the
 * gesture by asking this view, through requestDisallowInterceptTouchEvent, not to intercept.
 */
public class ScrollViewWithParent extends DefaultScrollView {

    public ScrollViewWithParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
