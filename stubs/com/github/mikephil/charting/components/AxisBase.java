// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// grid line settings of an axis.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/**
 * Grid line settings of an axis.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true;
    private DashPathEffect mGridDashPathEffect;

    public void setDrawGridLines(boolean enabled) {
        this.mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off, starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }
}
