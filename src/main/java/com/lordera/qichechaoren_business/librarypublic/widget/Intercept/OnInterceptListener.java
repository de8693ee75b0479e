/*
 * Shared contract for the Intercept widgets: the callback returns one of three int codes. Each
 * widget's onInterceptTouchEvent turns the code into its default decision, a forced true or a
 * forced false.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.Intercept;

import android.view.MotionEvent;

public interface OnInterceptListener {
    public final static int RETURN_SUPER = 0;
    public final static int RETURN_TRUE = 1;
    public final static int RETURN_FLASE = 2;
    //onInterceptTouch：
    // 情况1，形参ev不为null，返回RETURN_SUPER时，将返回一个”super.onInterceptTouchEvent(ev)“的方法
    // 情况2，形参ev不为null，返回RETURN_TRUE时，将返回一个”true“
    // 情况3，形参ev不为null，返回RETURN_FLASE时，将返回一个”false“
    public int OnInterceptTouch(MotionEvent ev);
}
