// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a data set of a bar or line chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Data set of a chart with x and y axes; adds the highlight colour.
 */
public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
