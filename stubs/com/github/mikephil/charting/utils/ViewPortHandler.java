// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// the chart size, content area and touch (zoom and scroll) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Size of the chart view, the content area inside its offsets, and the touch matrix that holds
 * the current zoom and scroll. refresh keeps the matrix inside its limits: x zoom at least the
 * minimum scale, no y zoom, and the content never scrolled past either end.
 */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mMinScaleX = 1f;
    private final float[] mValues = new float[9];

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public void setMinimumScaleX(float scaleX) {
        mMinScaleX = Math.max(1f, scaleX);
        refresh(mMatrixTouch);
    }

    /**
     * Copies newMatrix into the touch matrix within the limits: x scale at least the minimum, y
     * scale 1, x translation between -(scale - 1) * content width and 0, no y translation.
     */
    public Matrix refresh(Matrix newMatrix) {
        newMatrix.getValues(mValues);
        float scaleX = Math.max(mMinScaleX, mValues[Matrix.MSCALE_X]);
        float maxTransX = -contentWidth() * (scaleX - 1f);
        float transX = Math.min(Math.max(mValues[Matrix.MTRANS_X], maxTransX), 0f);
        mValues[Matrix.MSCALE_X] = scaleX;
        mValues[Matrix.MTRANS_X] = transX;
        mValues[Matrix.MSCALE_Y] = 1f;
        mValues[Matrix.MTRANS_Y] = 0f;
        mMatrixTouch.setValues(mValues);
        if (newMatrix != mMatrixTouch) {
            newMatrix.set(mMatrixTouch);
        }
        return mMatrixTouch;
    }

    /** True when the point lies in the content area, widened by one pixel. */
    public boolean isInBounds(float x, float y) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f
                && y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }
}
