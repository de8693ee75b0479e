// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// the bars of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars of a bar chart. Stacked entries take their segment colours from the colour list in stack
 * order.
 */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {
    private float mBarSpace = 0.15f;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Space between bars in percent of a bar slot: 50 leaves half of each slot empty.
     */
    public void setBarSpacePercent(float percent) {
        this.mBarSpace = percent / 100f;
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
