// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a chart with x and y axes: axes, zoom, scroll and touch highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Chart with x and y axes. The x range covers the x labels, the y range runs from the axis
 * minimum to the maximum (see YAxis). It draws the left axis labels and grid, the x labels, the
 * data through the renderer, the highlight and the marker. Touches go to the touch listener:
 * tap to highlight, drag to scroll when zoomed in.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected float mXChartMin;
    protected float mXChartMax;
    protected float mDeltaX;
    private Paint mAxisLabelPaint;
    private Paint mGridPaint;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground = true;
    private boolean mCustomViewPortEnabled;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch());
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextSize(dp(10f));
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
    }

    public void setDragEnabled(boolean enabled) {
        this.mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        // The flag is only stored here and onDraw fills no grid background, unlike MPAndroidChart,
        // which fills the content area when this is enabled.
        this.mDrawGridBackground = enabled;
    }

    /** The chart cannot be zoomed out below these scales; the x zoom is applied at once. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // This stub ignores scaleY and sets only the minimum x scale, unlike MPAndroidChart, which
        // also sets the minimum y scale through setMinimumScaleY.
        mViewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    /** Fixes the content offsets in pixels; they are no longer computed from the axes. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public float getXChartMax() {
        return mXChartMax;
    }

    /** x value of the entry at xIndex in data set dataSetIndex; a bar chart groups its bars. */
    protected float getEntryX(int xIndex, int dataSetIndex) {
        return xIndex;
    }

    /** How far, in x value units, a tap may land from an entry to highlight it. */
    protected float getTouchTolerance(int dataSetIndex) {
        return 0.5f;
    }

    /** Sets mXChartMin, mXChartMax and mDeltaX from the number of x labels. */
    protected void calcXRange() {
        mXChartMin = 0f;
        mXChartMax = Math.max(0f, mData.getXValCount() - 1);
        mDeltaX = Math.max(1f, mXChartMax - mXChartMin);
    }

    @Override
    public void notifyDataSetChanged() {
        calculateOffsets();
        super.notifyDataSetChanged();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
        mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch());
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /** Unless fixed by setViewPortOffsets, leaves room for the axis labels. */
    private void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            return;
        }
        // The offsets are fixed dp sizes in this stub, whereas MPAndroidChart measures the axis
        // label text to size them.
        float side = dp(10f);
        float label = dp(36f);
        float xLabel = dp(20f);
        boolean xBottom = mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean xTop = mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(mAxisLeft.isEnabled() ? label : side, xTop ? xLabel : side,
                mAxisRight.isEnabled() ? label : side, xBottom ? xLabel : side);
    }

    private void prepareMatrices(float yMin, float yMax) {
        calcXRange();
        mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, yMax - yMin, yMin);
        // The right axis reuses the left axis range in this stub, whereas MPAndroidChart computes
        // a separate range for each axis.
        mRightAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, yMax - yMin, yMin);
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float yMin = mAxisLeft.calcMin(mData.getYMin());
        float yMax = mAxisLeft.calcMax(yMin, mData.getYMax());
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        prepareMatrices(yMin, yMax);
        RectF content = mViewPortHandler.getContentRect();
        // Only the left axis is drawn in this stub, so an enabled right axis shows no labels or
        // grid, unlike MPAndroidChart, which draws both axes.
        drawYAxis(canvas, content, yMin, yMax);
        drawXLabels(canvas, content);
        canvas.save();
        canvas.clipRect(content);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        canvas.restore();
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawYAxis(Canvas canvas, RectF content, float yMin, float yMax) {
        // The range is split into five equal steps, raised to the granularity when smaller,
        // instead of the rounded label intervals MPAndroidChart computes. For example, yMin 0 and
        // yMax 11 give a step of 2.2 and labels 0, 2.2, 4.4, 6.6, 8.8 and 11.
        float step = (yMax - yMin) / 5f;
        if (mAxisLeft.getGranularity() > 0f && step < mAxisLeft.getGranularity()) {
            step = mAxisLeft.getGranularity();
        }
        mGridPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
        mAxisLabelPaint.setColor(mAxisLeft.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        float[] pts = new float[2];
        for (float v = yMin; v <= yMax + step / 1000f; v += step) {
            pts[0] = 0f;
            pts[1] = v;
            mLeftAxisTransformer.pointValuesToPixel(pts);
            if (mAxisLeft.isDrawGridLinesEnabled() && (v != 0f || mAxisLeft.isDrawZeroLineEnabled() || v == yMin)) {
                canvas.drawLine(content.left, pts[1], content.right, pts[1], mGridPaint);
            }
            if (mAxisLeft.isEnabled()) {
                String label = mAxisLeft.getValueFormatter() != null
                        ? mAxisLeft.getValueFormatter().getFormattedValue(v, mAxisLeft)
                        : (v == (int) v ? String.valueOf((int) v) : String.format("%.1f", v));
                canvas.drawText(label, content.left - dp(4f), pts[1] + mAxisLabelPaint.getTextSize() / 3f, mAxisLabelPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? content.top - dp(4f) : content.bottom + mAxisLabelPaint.getTextSize() + dp(4f);
        float lastRight = -Float.MAX_VALUE;
        float[] pts = new float[2];
        for (int i = 0; i < mData.getXValCount(); i++) {
            String label = mData.getXVals().get(i);
            pts[0] = getEntryX(i, Math.max(0, (mData.getDataSetCount() - 1) / 2));
            pts[1] = 0f;
            mLeftAxisTransformer.pointValuesToPixel(pts);
            float half = mAxisLabelPaint.measureText(label) / 2f;
            if (pts[0] < content.left || pts[0] > content.right || pts[0] - half < lastRight) {
                continue;
            }
            canvas.drawText(label, pts[0], y, mAxisLabelPaint);
            lastRight = pts[0] + half + dp(4f);
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        float[] pos = new float[]{getEntryX(e.getXIndex(), highlight.getDataSetIndex()), e.getVal() * mAnimator.getPhaseY()};
        getTransformer(mData.getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency()).pointValuesToPixel(pos);
        return pos;
    }

    /** The value closest to a touch at pixel (x, y), or null when none is near enough. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            float[] pts = new float[]{x, y};
            getTransformer(set.getAxisDependency()).pixelsToValue(pts);
            for (int j = 0; j < set.getEntryCount(); j++) {
                int xIndex = set.getEntryForIndex(j).getXIndex();
                float distance = Math.abs(getEntryX(xIndex, i) - pts[0]);
                if (distance <= getTouchTolerance(i) && distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(xIndex, i);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
