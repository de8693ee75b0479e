package com.lordera.qichechaoren_business.widget.Intercept;

import android.view.MotionEvent;

/**
 * Decides for an Intercept* view whether it takes a touch gesture from its children: 0 keeps the
 * view's own handling, 1 takes the gesture, 2 leaves it to the children.
 */
public interface TouchInterceptCallback {

    int intercept(MotionEvent ev);
}
