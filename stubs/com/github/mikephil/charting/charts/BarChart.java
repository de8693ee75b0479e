// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a bar chart drawn as plain rectangles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/**
 * Bar chart: each x index is a group with one bar per data set. The x range runs from -0.5 so
 * the first bar is fully inside the content area.
 */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mDrawHighlightArrow;
    private boolean mDrawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.mDrawBarShadow = enabled;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public boolean isDrawHighlightArrowEnabled() {
        return mDrawHighlightArrow;
    }

    @Override
    protected void calcXRange() {
        int count = Math.max(1, mData.getXValCount());
        mXChartMin = -0.5f;
        mDeltaX = count * Math.max(1, mData.getDataSetCount()) + count * mData.getGroupSpace();
        mXChartMax = mXChartMin + mDeltaX;
    }

    @Override
    protected float getEntryX(int xIndex, int dataSetIndex) {
        return BarChartRenderer.getBarX(mData, xIndex, dataSetIndex);
    }

    @Override
    protected float getTouchTolerance(int dataSetIndex) {
        IBarDataSet set = mData.getDataSetByIndex(dataSetIndex);
        return 0.5f - (set == null ? 0f : set.getBarSpace() / 2f);
    }
}
