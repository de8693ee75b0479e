// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Bar data set: the space between bars and the highlight alpha.
 */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    /** Space between two bars, as a fraction of one bar slot (0.15 = 15%). */
    float getBarSpace();

    int getHighLightAlpha();
}
