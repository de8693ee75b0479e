// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// draws lines as plain polylines with dots.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each line data set as a polyline through its points with a dot on each point, and the
 * fill drawable under the line when filling is on. A highlighted point gets a vertical line.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            ILineDataSet set = lineData.getDataSetByIndex(i);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] pts = new float[count * 2];
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[j * 2] = e.getXIndex();
                pts[j * 2 + 1] = e.getVal() * mAnimator.getPhaseY();
            }
            trans.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int j = 1; j < count; j++) {
                line.lineTo(pts[j * 2], pts[j * 2 + 1]);
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                RectF content = mViewPortHandler.getContentRect();
                Path area = new Path(line);
                // The fill always runs down to the bottom of the content area, unlike
                // MPAndroidChart, which fills down to the line its fill formatter gives.
                area.lineTo(pts[(count - 1) * 2], content.bottom);
                area.lineTo(pts[0], content.bottom);
                area.close();
                c.save();
                c.clipPath(area);
                fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fill.draw(c);
                c.restore();
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
            mRenderPaint.setColor(set.getColor());
            c.drawPath(line, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getCircleColor());
            for (int j = 0; j < count; j++) {
                // Dots are always 3 dp with no hole in this stub, unlike MPAndroidChart, which
                // takes the circle radius and hole from the data set.
                c.drawCircle(pts[j * 2], pts[j * 2 + 1], 3f * density, mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || set.getEntryForXIndex(high.getXIndex()) == null) {
                continue;
            }
            float[] pts = new float[]{high.getXIndex(), 0f};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mHighlightPaint.setColor(set.getHighLightColor());
            // This stub draws only a vertical line; MPAndroidChart also draws a horizontal
            // highlight line by default.
            c.drawLine(pts[0], content.top, pts[0], content.bottom, mHighlightPaint);
        }
    }
}
