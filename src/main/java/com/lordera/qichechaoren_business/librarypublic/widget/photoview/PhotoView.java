/*
 * Draws the photo through one matrix made of two parts: a base matrix that fits the image into the
 * padded area, followed by a zoom matrix that holds the user's zoom and pan. Both gesture
 * detectors see each touch and change only the zoom matrix. applyMatrix then multiplies the two,
 * pulls the image back so it stays centred or covers the area, and sets the result on the view.
 * Changing the drawable or the view's size rebuilds the base and clears the zoom. On each touch
 * the parent is told whether it may take the gesture.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view for viewing a photo: the image is fitted into the view, can be zoomed with two
 * fingers (up to 4x) or a double tap (2.5x and back), and moved while zoomed; when not zoomed the
 * swipe is left to the parent (e.g. a ViewPager).
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound of the zoom matrix's scale, relative to the fitted size; onScale clamps the
     * lower bound to 1.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Fits the drawable into the area inside the padding; only resetMatrix changes it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Holds the user's zoom and pan on top of the fit, so a scale of 1 here means the image is
     * shown at its fitted size.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Base followed by zoom; it is reused on every update and handed to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for getScale, so reading the scale does not allocate.
     */
    private final float[] values = new float[9];
    /**
     * Scratch rectangle for the image's on-screen bounds in applyMatrix.
     */
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The MATRIX scale type is what makes setImageMatrix take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the result rather than the raw factor, e.g. scale 3.5 and factor 1.5 give
                // 5.25, clamped to 4, so the factor becomes 4 / 3.5 ≈ 1.14 and the zoom stops at
                // exactly 4.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                // Scaling about the focus point keeps the content between the fingers in place.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 1.01 allows for float drift around 1. When zoomed, 1 / scale returns exactly to
                // the fit (e.g. 2.5 gives 0.4); otherwise the view zooms 2.5x about the tap.
                float factor = getScale() > 1.01f ? 1f / getScale() : DOUBLE_TAP_SCALE;
                zoomMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted size there is no pan, and the parent can take the swipe because of
                // the flag set in onTouchEvent.
                if (getScale() <= 1.01f) {
                    return false;
                }
                // The distances are old position minus new, so they are negated to make the image
                // follow the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The image view's constructor may set the image before this class's fields exist.
        if (zoomMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Only a real size change re-fits the image, and that also drops any zoom.
        if (changed && zoomMatrix != null) {
            resetMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image there is nothing to zoom, so default handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // Recomputed on each event: while zoomed, or with two fingers down, the parent may not
            // intercept; at fitted size with one finger it may.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private float getScale() {
        // Zoom is only ever scaled uniformly and translated, so the x scale is the scale.
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the image into the view, centred, and drops any zoom.
     */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        zoomMatrix.reset();
        baseMatrix.reset();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, a view not yet laid out, or an image without an intrinsic size, the
        // matrices stay identity.
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, width, height);
        // CENTER scales uniformly so the whole image fits, then centres it, e.g. a 2000x1000 image
        // in a 1000x1000 area becomes 1000x500, offset 250 down.
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * Keeps the zoomed image covering the view where it can (centred where it is smaller) and
     * shows it.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Maps the image's own bounds to where they land on screen, to measure gaps and
            // overflow.
            drawMatrix.mapRect(rect);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            if (rect.width() <= width) {
                // A narrower image is centred, e.g. area 1000, image 600 with left 100 gives dx
                // 100, moving its left edge to 200.
                dx = (width - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                // A wider image must not leave a gap, so a left edge at 50 is moved back by 50.
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            if (dx != 0 || dy != 0) {
                // The correction goes into the zoom matrix so it persists into later gestures, and
                // the product is rebuilt from it.
                zoomMatrix.postTranslate(dx, dy);
                drawMatrix.set(baseMatrix);
                drawMatrix.postConcat(zoomMatrix);
            }
        }
        setImageMatrix(drawMatrix);
    }
}
