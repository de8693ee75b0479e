// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// draws bars as plain rectangles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each bar as a filled rectangle; stacked bars get one segment per stack value, coloured in
 * stack order. A highlighted bar is covered with the set's highlight colour and alpha.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * x position of a bar: groups of one bar per data set, each group followed by the group
     * space.
     */
    public static float getBarX(BarData data, int xIndex, int dataSetIndex) {
        float groupSpace = data.getGroupSpace();
        return xIndex * groupSpace + (dataSetIndex + xIndex * data.getDataSetCount() + groupSpace / 2f);
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float barSpaceHalf = set.getBarSpace() / 2f;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x = getBarX(barData, e.getXIndex(), i);
                float[] vals = e.getVals();
                if (vals == null || vals.length == 0) {
                    mRenderPaint.setColor(set.getColor(j));
                    prepareBarHighlight(x, e.getVal(), 0f, barSpaceHalf, trans);
                    c.drawRect(mBarRect, mRenderPaint);
                    continue;
                }
                float bottom = 0f;
                for (int k = 0; k < vals.length; k++) {
                    mRenderPaint.setColor(set.getColor(k));
                    prepareBarHighlight(x, bottom + vals[k], bottom, barSpaceHalf, trans);
                    c.drawRect(mBarRect, mRenderPaint);
                    bottom += vals[k];
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXIndex(high.getXIndex());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float x = getBarX(barData, high.getXIndex(), high.getDataSetIndex());
            prepareBarHighlight(x, e.getVal(), 0f, set.getBarSpace() / 2f, trans);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /**
     * Puts into mBarRect, in pixels, the bar at x from y1 to y2: one slot wide less the bar
     * space, its height scaled by the animation phase.
     */
    protected void prepareBarHighlight(float x, float y1, float y2, float barspaceHalf, Transformer trans) {
        float left = x - 0.5f + barspaceHalf;
        float right = x + 0.5f - barspaceHalf;
        mBarRect.set(left, y1, right, y2);
        trans.rectValueToPixel(mBarRect, mAnimator.getPhaseY());
    }
}
