/*
 * Tracks whether its own content is at the top or bottom, from onOverScrolled and, below SDK 9,
 * from onScrollChanged. onTouchEvent combines those flags with the outer view's isScroll2Bottom to
 * decide, for each event, whether the parent may intercept. The outer DefaultScrollView must be
 * passed to setScrollViewWithParent before any touch arrives. Routing is done only through
 * requestDisallowInterceptTouchEvent and the boolean that onTouchEvent returns.
 */
package com.lordera.qichechaoren_business.store.carinfo.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

/**
 * Inner scroll view that scrolls itself only while the DefaultScrollView is at its bottom;
 * otherwise the gesture goes to the parent.
 */
public class ScrollViewWithChild extends DefaultScrollView {

    /**
     * Outer view whose bottom state gates every DOWN and MOVE; it is dereferenced without a null
     * check.
     */
    DefaultScrollView mScrollViewWithParent;
    private boolean isScrolledToBottom = false;
    /**
     * Starts true, so a downward pull before any scroll callback is treated as being at the top.
     */
    private boolean isScrolledToTop = true;
    /**
     * Previous touch point, refreshed on every event so MOVE deltas are measured per event, not
     * from the DOWN point.
     */
    private int mLastX, mLastY;

    private final static String TAG = "ScrollViewWithChild";

    public ScrollViewWithChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewWithParent(DefaultScrollView mScrollViewWithParent) {
        this.mScrollViewWithParent = mScrollViewWithParent;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At scrollY 0 the top flag follows clampedY and the bottom flag clears; at any other
        // offset, clampedY means the bottom edge was hit.
        if (scrollY == 0) {
            this.isScrolledToTop = clampedY;
            this.isScrolledToBottom = false;
        } else {
            this.isScrolledToTop = false;
            this.isScrolledToBottom = clampedY;
        }
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fallback below SDK 9: scrollY plus visible height minus vertical padding is compared
        // with the child's height, e.g. 500 + 1040 - 40 = 1500 marks the bottom.
        if (Build.VERSION.SDK_INT < 9) {
            if (getScrollY() == 0) {
                isScrolledToTop = true;
                isScrolledToBottom = false;
            } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
                isScrolledToBottom = true;
                isScrolledToTop = false;
            } else {
                isScrolledToTop = false;
                isScrolledToBottom = false;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //传递事件
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截事件
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 父view是否拦截触摸事件
     *
     * @param isIntercept
     */
    private void parentInterceptTouchEvent(boolean isIntercept) {
        // Negated: true lets the parent intercept, so disallow is passed as false.
        getParent().requestDisallowInterceptTouchEvent(!isIntercept);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isConsumeEvent = false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        Log.v(TAG, "MotionEvent===>" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                Log.v(TAG, "ACTION_DOWN");
                // When no child took the DOWN and this returns false, standard Android dispatch
                // sends this view nothing more of that gesture.
                if (mScrollViewWithParent.isScroll2Bottom()) {//当父View在底部的时候
                    // 不拦截，即事件会交给子View处理
                    parentInterceptTouchEvent(false);
                    // 自己处理
                    isConsumeEvent = super.onTouchEvent(ev);
                } else {
                    // 拦截
                    parentInterceptTouchEvent(true);
                }
                break;
            // CANCEL and UP fall through into default: they re-allow parent interception, then
            // still record the point and pass the event to ScrollView so it can finish the
            // gesture.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 拦截
                parentInterceptTouchEvent(true);
            default:
                mLastX = x;
                mLastY = y;
                // 自己处理
                isConsumeEvent = super.onTouchEvent(ev);
                break;
            // Sits after default, so only MOVE reaches this branch; dx and dy are taken from the
            // last event.
            case MotionEvent.ACTION_MOVE:
                int dx = x - mLastX;
                int dy = y - mLastY;
                // 记录上一次触摸的位置
                mLastX = x;
                mLastY = y;
                if (this.mScrollViewWithParent.isScroll2Bottom()) {//当父View在底部的时候
                    // A move is vertical when |dy| exceeds |dx|; a downward drag (dy > 0) while
                    // this view is at its top goes to the parent, and any other vertical move
                    // scrolls here.
                    Log.v(TAG, "parent==>scroll2Bottom");
                    // 纵向滑动
                    if (Math.abs(dy) - Math.abs(dx) > 0) {
                        // 下拉时，视图在ScrollView顶部并且主界面也在底部，此时父View消费滑动事件，即子View不能够往下滑
                        if (dy > 0 && isScrolledToTop) {
                            Log.v(TAG, "上下滑动外部拦截");
                            // 此处拦截,事件不再交给子View处理【执行onTouchEvent】
                            parentInterceptTouchEvent(true);
                        } else {
                            // 主界面在底部，不拦截,事件给ScrollView处理
                            Log.v(TAG, "上下滑动外部不拦截");
                            parentInterceptTouchEvent(false);
                            // 自己处理
                            isConsumeEvent = super.onTouchEvent(ev);
                        }
                    } else {
                        // 明显的横向滑动时，事件交由父View处理
                        if (Math.abs(dx) - Math.abs(dy) > 5) {
                            // Horizontal needs |dx| to exceed |dy| by more than 5 px: dx 12 and dy
                            // 4 give 8, so the parent takes it, while dx 6 and dy 4 give 2, so the
                            // move stays here.
                            Log.v(TAG, "scroll2Bottom====》左右滑动外部拦截");
                            parentInterceptTouchEvent(true);
                        } else {
                            // 不拦截
                            Log.v(TAG, "scroll2Bottom====》左右滑动外部不拦截");
                            parentInterceptTouchEvent(false);
                            // 自己处理
                            isConsumeEvent = super.onTouchEvent(ev);
                        }
                    }
                } else {
                    Log.v(TAG, "parent==>NotScroll2Bottom");
                    // 主界面没滑到底部，所有滑动交由父View处理,不交给子View处理
                    parentInterceptTouchEvent(true);
                }
                break;
        }
        return isConsumeEvent;
    }

}
