// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// what the line renderer reads from a line chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/**
 * What the line renderer reads from a line chart.
 */
public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
