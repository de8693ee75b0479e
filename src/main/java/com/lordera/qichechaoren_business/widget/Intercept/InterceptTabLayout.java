/*
 * A TabLayout whose choice to take over a touch gesture from its child views can be overridden per
 * event by an optional callback. The callback returns a code: 1 forces interception, 2 refuses it,
 * and 0 or any other value leaves the decision to TabLayout.
 */
package com.lordera.qichechaoren_business.widget.Intercept;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptTabLayout extends TabLayout {
    /**
     * Null means TabLayout's own behaviour applies; setInterceptListener can replace it at any
     * time.
     */
    private TouchInterceptCallback interceptListener = null;

    public InterceptTabLayout(Context context) {
        super(context);
    }

    public InterceptTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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
