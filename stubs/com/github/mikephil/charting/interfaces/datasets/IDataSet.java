// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// the read side of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * Read access to one data set: its entries, value range, colours and axis.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x index equals xIndex, or null when the set has none. */
    T getEntryForXIndex(int xIndex);

    float getYMin();

    float getYMax();

    int getColor();

    /** Colour number index, wrapping around the colour list. */
    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();
}
