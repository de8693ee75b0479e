/*
 * A ViewPager that can be locked so it neither intercepts nor handles touches, leaving them to its
 * children, and that otherwise pages normally.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageShowViewPager extends ViewPager {
    PointF last;
    private boolean isLocked = false;
    public ImageView mCurrentView;

    public ImageShowViewPager(Context context) {
        super(context);
    }

    public ImageShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For MOVE and UP, returns the first pointer's X and Y offset from where the last DOWN landed;
     * for DOWN and other actions it returns null. last must already be set by a DOWN.
     */
    private float[] handleMotionEvent(MotionEvent mv) {
        PointF p = null;
        switch (mv.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                last = new PointF(mv.getX(0), mv.getY(0));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                p = new PointF(mv.getX(0), mv.getY(0));
                return new float[]{p.x - last.x,
                        p.y - last.y};
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isLocked) {
            boolean isIntercept = false;
            // An IllegalArgumentException from the superclass is caught and treated as no
            // intercept, so the gesture goes to the children.
            try {
                isIntercept = super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return isIntercept;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked, returning false leaves the event unconsumed by the pager.
        if (!isLocked)
            return super.onTouchEvent(ev);
        return false;
    }

    public void toggleLock() {
        isLocked = isLocked ? false : true;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isLocked() {
        return isLocked;
    }
}
