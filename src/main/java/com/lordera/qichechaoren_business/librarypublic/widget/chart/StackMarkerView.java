/*
 * Marker for StackBarChart that formats a stacked bar entry's first two values into a string
 * resource.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lordera.qichechaoren_business.librarypublic.R;

public class StackMarkerView extends SlideMarkerView {

    public StackMarkerView(Context context, StackBarChart chart) {
        super(context, chart);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        if (e instanceof BarEntry) {
            BarEntry be = (BarEntry) e;
            // Fills the format with vals[1] first and then vals[0], both truncated to int (3.7
            // becomes 3). Entries that are not BarEntry leave the text unchanged. The entry needs
            // at least two stacked values.
            tvContent.setText(String.format(getResources().getString(R.string.coupon_detail_chart_marker_view_text), (int) be.getVals()[1], (int) be.getVals()[0]));
        }
    }
}
