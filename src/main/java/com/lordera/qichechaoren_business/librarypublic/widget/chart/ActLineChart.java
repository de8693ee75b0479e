/*
 * LineChart that installs HighlightTouchListener once the base setup is done, and lets callers pan
 * the view horizontally by a pixel amount.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class ActLineChart extends LineChart {
    public ActLineChart(Context context) {
        super(context);
    }

    public ActLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init() so that it replaces the touch listener set up there, and so that
        // mViewPortHandler already exists.
        mChartTouchListener = new HighlightTouchListener(this, mViewPortHandler.getMatrixTouch());
    }

    public void translateLeftAndRight(float view_diff){
        // Changes the shared touch matrix in place, on x only; nothing here invalidates the view,
        // so the shift shows on the next redraw.
        mViewPortHandler.getMatrixTouch().postTranslate(view_diff,0);
    }
}
