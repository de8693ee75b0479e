/*
 * ScrollView that takes a touch gesture away from its children once the finger has moved
 * vertically more than the system touch slop from where it went down. onInterceptTouchEvent
 * records the raw screen position on ACTION_DOWN. On each ACTION_MOVE it intercepts as soon as the
 * vertical distance exceeds the slop; otherwise the ScrollView's own interception decides.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class FluencyScrollview extends ScrollView {

    private int downX;
    private int downY;
    private int touchSlop;

    public FluencyScrollview(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The slop is scaled to screen density and read once per instance; all three constructors
        // set it the same way.
        touchSlop = configuration.getScaledTouchSlop();// 获取最小滑动距离
    }

    public FluencyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();// 获取最小滑动距离
    }

    public FluencyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();// 获取最小滑动距离
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getRawX是触摸位置相对于屏幕的坐标，getX是相对于控件的坐标
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical travel counts. For example, with a slop of 24 px, a finger that
                // went down at y 300 and is now at y 325 gives 25 > 24, so the gesture is taken.
                if (Math.abs(moveY - downY) > touchSlop) {// 这里做了下判断，当手指滑动大于一定距离的时候再去拦截事件
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
