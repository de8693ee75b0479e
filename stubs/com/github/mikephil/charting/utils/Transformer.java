// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// maps chart values to pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Maps values (x index, y value) to pixels: first onto the content area, then through the touch
 * matrix (zoom and scroll), then by the content offsets. The y axis grows upwards.
 */
public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix mMatrixBuffer = new Matrix();
    private final Matrix mPixelToValueMatrix = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Fits the value range xChartMin..+deltaX, yChartMin..+deltaY onto the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 0f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 0f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
    }

    public void pointValuesToPixel(float[] pts) {
        getValueToPixelMatrix().mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(getValueToPixelMatrix());
    }

    /** Maps a value rectangle to pixels, with its top and bottom scaled by the animation phase. */
    public void rectValueToPixel(RectF rect, float phaseY) {
        rect.top *= phaseY;
        rect.bottom *= phaseY;
        getValueToPixelMatrix().mapRect(rect);
    }

    /** Maps pixel coordinates back to values, in place. */
    public void pixelsToValue(float[] pixels) {
        getPixelToValueMatrix().mapPoints(pixels);
    }

    public Matrix getValueToPixelMatrix() {
        mMatrixBuffer.set(mMatrixValueToPx);
        mMatrixBuffer.postConcat(mViewPortHandler.getMatrixTouch());
        mMatrixBuffer.postConcat(mMatrixOffset);
        return mMatrixBuffer;
    }

    public Matrix getPixelToValueMatrix() {
        getValueToPixelMatrix().invert(mPixelToValueMatrix);
        return mPixelToValueMatrix;
    }
}
