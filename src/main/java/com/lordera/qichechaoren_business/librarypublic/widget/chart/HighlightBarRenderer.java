/*
 * Bar renderer that replaces the highlight drawing. For each Highlight it checks the data set and
 * index, then finds the bar's x from the group layout. It fills the bar's rectangle, scaled from
 * the bar's value down to 0, with the highlight paint. It can also draw a triangular arrow beside
 * the bar.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HighlightBarRenderer extends BarChartRenderer {

    public HighlightBarRenderer(BarDataProvider chart, ChartAnimator animator,
                                ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = mChart.getBarData();
        final int dataSetCount = barData.getDataSetCount();
        for (int i = 0; i < indices.length; i++) {

            Highlight high = indices[i];
            int xIndex = high.getXIndex();
            int dataSetIndex = high.getDataSetIndex();
            IBarDataSet set = barData.getDataSetByIndex(dataSetIndex);

            if(set == null || !set.isHighlightEnabled())
                continue;

            float barspaceHalf = set.getBarSpace() / 2f;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // Drops indices outside the range the x animation has revealed. With xChartMax 10,
            // phaseX 0.5 and 2 data sets, the bound is 2.5, so xIndex 2 passes and xIndex 3 is
            // skipped.
            final boolean b = xIndex >= 0 && xIndex < mChart.getXChartMax() * mAnimator.getPhaseX() / dataSetCount;
            BarEntry e;
            // Also skips the bar when the nearest entry found belongs to a different x index.
            if( !b || (e = set.getEntryForXIndex(xIndex)) == null || e.getXIndex() != xIndex) {
                continue;
            }

            float groupspace = barData.getGroupSpace();

            // Bar x in value space for grouped bars. With groupspace 0.8, 2 data sets, xIndex 3
            // and dataSetIndex 1: 3*0.8 + (1 + 3*2 + 0.4) = 9.8.
            float x = xIndex * groupspace + (dataSetIndex + (xIndex) * dataSetCount + groupspace / 2f);
            float y = e.getVal();

            prepareBarHighlight(x, y, 0, barspaceHalf, trans);

            c.drawRect(mBarRect, mHighlightPaint);

            if (mChart.isDrawHighlightArrowEnabled()) {
                // Alpha is forced opaque for the arrow; the next loop pass sets the set's
                // highlight alpha again before filling the next rectangle.
                mHighlightPaint.setAlpha(255);
                float mHighlightArrowMarginTop = mAnimator.getPhaseY() * 0.07f;
                // DRAW THE ARROW
                float[] floats = new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0,};
                trans.getPixelToValueMatrix().getValues(floats);
                // Matrix values 0 and 4 are the x and y scales of the pixel-to-value transform, so
                // their ratio turns a width in x units into a matching height in y units.
                float yChartMax = Math.abs(floats[4] / floats[0]);
                float mHighlightArrowWidth = set.getBarSpace() / 2f;
                float yStepHalf = yChartMax * mHighlightArrowWidth;
                float originAdjustX = 0.4f;
                // Scales y by the y animation phase so that the arrow follows the growing bar.
                y = y *  mAnimator.getPhaseY();
                Path p = new Path();
                // Triangle with its tip at x+0.4 and its base one arrow width to the right,
                // spanning yStepHalf above and below; all points are in value units until
                // pathValueToPixel converts them.
                p.moveTo(originAdjustX + x, y + mHighlightArrowMarginTop);
                p.lineTo(originAdjustX + x + mHighlightArrowWidth, y - yStepHalf + mHighlightArrowMarginTop);
                p.lineTo(originAdjustX + x + mHighlightArrowWidth, y + yStepHalf + mHighlightArrowMarginTop);
                trans.pathValueToPixel(p);
                c.drawPath(p, mHighlightPaint);
            }
        }
    }
}
