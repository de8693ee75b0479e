/*
 * A ViewPager whose choice to steal a touch gesture from its pages can be overridden per event by
 * an optional callback: code 1 forces interception, 2 refuses it, and 0 or any other value falls
 * back to ViewPager.
 */
package com.lordera.qichechaoren_business.widget.Intercept;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptViewPage extends ViewPager {
    private TouchInterceptCallback interceptListener = null;

    public InterceptViewPage(Context context) {
        super(context);
    }

    public InterceptViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true routes the rest of the gesture to this pager's own onTouchEvent instead of
     * the touched page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptListener != null) {
            switch (interceptListener.intercept(ev)) {
                case 0:
                    return super.onInterceptTouchEvent(ev);
                case 1:
                    return true;
                case 2:
                    return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptListener(TouchInterceptCallback l) {
        this.interceptListener = l;
    }
}
