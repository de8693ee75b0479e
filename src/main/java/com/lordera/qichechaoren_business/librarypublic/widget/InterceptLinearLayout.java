/*
 * A LinearLayout that takes every touch event before its children can get it.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 拦截所有触摸事件，子 View 不接收
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children still draw normally; only touch dispatch changes, so clicks reach this layout's
        // own listeners.
        return true;
    }
}
