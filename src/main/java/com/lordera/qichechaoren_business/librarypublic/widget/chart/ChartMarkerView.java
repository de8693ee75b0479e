package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Marker of a line chart whose text comes from a pluggable process ({@link LineSlideMarkerView}).
 */
public class ChartMarkerView extends LineSlideMarkerView {

    public ChartMarkerView(Context context, LineChart chart) {
        super(context, chart);
    }
}
