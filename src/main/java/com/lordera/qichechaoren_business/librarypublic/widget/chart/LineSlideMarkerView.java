/*
 * Marker for line charts that uses its own layout. It leaves the text to an optional
 * RefreshContentProcess callback, which receives the chart, the entry and the highlight.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lordera.qichechaoren_business.librarypublic.R;

public class LineSlideMarkerView extends SlideMarkerView {
    /**
     * Null unless setRefreshContentProcess is called; while null, the text view keeps whatever it
     * last showed.
     */
    private RefreshContentProcess process;
    public LineSlideMarkerView(Context context, LineChart chart) {
        super(context, chart, R.layout.b_chart_custom_marker_view);
    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Called first so that the highlight is stored, because getXOffset reads it to place the
        // marker and arrow.
        super.refreshContent(e, highlight);
        if(process != null){
            tvContent.setText(process.refreshContent(mChart,e,highlight));
        }
    }

    public void setRefreshContentProcess(RefreshContentProcess process){
        this.process = process;
    }

    /////////////////////////// interface  /////////////////////////////////////
    public interface RefreshContentProcess{
        String refreshContent(BarLineChartBase chart, Entry e, Highlight highlight);
    }
}
