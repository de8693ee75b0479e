/*
 * Marker view that sits above the touched point and slides sideways to stay inside the chart's
 * content area. Its arrow view is moved so that it still points at the highlighted x.
 * refreshContent stores the Highlight, and getXOffset depends on it, so refreshContent must run
 * before the position is asked for.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lordera.qichechaoren_business.librarypublic.R;

/**
 * 滑动标记栏
 *
 */
public class SlideMarkerView extends MarkerView {
    /**
     * Pixels between the marker's bottom edge and the point, used by getYOffset.
     */
    private final int MARKER_VIEW_MARGIN_BOTTOM = 40;
    protected TextView tvContent;
    protected View arrow;
    protected Highlight highlight;
    protected BarLineChartBase mChart;
    public SlideMarkerView(Context context, BarLineChartBase chart, int layoutResource) {
        super(context, layoutResource);
        mChart = chart;
        tvContent = (TextView) findViewById(R.id.tvContent);
        arrow = findViewById(R.id.arrow);
    }

    public SlideMarkerView(Context context, BarLineChartBase chart) {
        this(context, chart, R.layout.b_coupon_detail_chart_custom_marker_view);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        this.highlight = highlight ;
    }

    @Override
    public int getXOffset(float xpos) {
        final int width = getMeasuredWidth();
        final float markerPadding = 0;
        // Starts centred on xpos; width / 2 is integer division, so a width of 201 gives 100.
        float newx = xpos - width / 2 - markerPadding;

        final Transformer ts = mChart.getTransformer(mChart.getData().getDataSetByIndex(highlight ==null ? 0 : highlight.getDataSetIndex()).getAxisDependency());
        final ViewPortHandler handler = mChart.getViewPortHandler();
        final float right = handler.getChartWidth() - handler.offsetRight() ;
        // Converts the highlighted x index at y 0 to pixels; only the x result, ts1[0], is used,
        // as the point the arrow aims at.
        final float[] ts1 = new float[]{highlight.getXIndex(), 0};
        ts.pointValuesToPixel(ts1);

        // Example: width 200, xpos 50, left offset 30, ts1[0] 50, arrow width 20. Here newx starts
        // at -50 and is clamped to min(30, 40) = 30, the arrow moves by 50-30-10 = 10, and the
        // method returns -20.
        if (newx < handler.offsetLeft()) {
            newx = Math.min(handler.offsetLeft(), ts1[0] - arrow.getWidth() / 2);
        }

        if (newx + width > right) {
            // Mirror case at the right edge: pull the marker left to end at right, unless the
            // arrow position needs it further right.
            newx = Math.max(right - width, ts1[0] + arrow.getWidth() / 2 - width);
        }

        arrow.offsetLeftAndRight((int) (ts1[0] - newx - arrow.getWidth() / 2));

        return (int) (newx - xpos);
    }

    @Override
    public int getYOffset(float ypos) {
        // Puts the marker's bottom 40 px above the point; getHeight is the laid-out height, so it
        // is 0 before the first layout.
        return -getHeight() - MARKER_VIEW_MARGIN_BOTTOM;
    }
}
