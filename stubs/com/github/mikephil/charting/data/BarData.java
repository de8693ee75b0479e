// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// data of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Data of a bar chart. Each x index is a group holding one bar per data set, followed by the
 * group space (0.8 of a bar slot).
 */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float mGroupSpace = 0.8f;

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public float getGroupSpace() {
        return mDataSets.size() <= 1 ? 0f : mGroupSpace;
    }
}
