// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// animates the drawing phase of a chart.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Drawing phases of a chart: 1 means fully drawn. animateY runs the y phase from 0 to 1 and calls
 * the listener on each frame.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.mListener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                if (mListener != null) {
                    mListener.onAnimationUpdate(animation);
                }
            }
        });
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
