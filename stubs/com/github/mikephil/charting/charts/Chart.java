// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a chart is a plain View that keeps its data and settings and draws simple shapes.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of all charts: keeps the data, the highlighted values, the marker view and the
 * description, and draws the marker over each highlighted value that lies in the content area.
 * Subclasses set up their parts in init(), which every constructor calls.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected ChartTouchListener mChartTouchListener;
    protected DataRenderer mRenderer;
    protected MarkerView mMarkerView;
    protected Highlight[] mIndicesToHighlight;
    protected Legend mLegend;
    protected String mDescription = "Description";
    protected Paint mDescPaint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mViewPortHandler = new ViewPortHandler();
        mLegend = new Legend();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setColor(Color.BLACK);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f,
                getResources().getDisplayMetrics()));
    }

    /** Replaces the data; the highlight is cleared. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the value ranges after the data changed, and redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(String desc) {
        this.mDescription = desc;
    }

    public void setMarkerView(MarkerView v) {
        this.mMarkerView = v;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Draws the values growing from zero to full height over durationMillis. */
    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    /** Highlights one value; an index out of range clears the highlight. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        if (mData == null || xIndex < 0 || dataSetIndex < 0 || xIndex >= mData.getXValCount()
                || dataSetIndex >= mData.getDataSetCount()) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[]{new Highlight(xIndex, dataSetIndex)});
        }
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Highlight made by a touch; null clears it. */
    public void highlightTouch(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public abstract float getXChartMax();

    /** Pixel position of the marker's anchor for entry e. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight highlight);

    protected void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || mData == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarkerView.refreshContent(e, highlight);
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mMarkerView.measure(spec, spec);
            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription != null && mDescription.length() > 0) {
            canvas.drawText(mDescription, getWidth() - mViewPortHandler.offsetRight() - 10f,
                    getHeight() - mViewPortHandler.offsetBottom() - 10f, mDescPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }
}
