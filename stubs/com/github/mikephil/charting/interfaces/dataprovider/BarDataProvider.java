// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// what the bar renderer reads from a bar chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/**
 * What the bar renderer reads from a bar chart.
 */
public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();

    boolean isDrawHighlightArrowEnabled();
}
