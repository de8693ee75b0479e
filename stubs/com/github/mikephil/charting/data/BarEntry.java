// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a stacked bar value.
package com.github.mikephil.charting.data;

/**
 * A stacked bar: its value is the sum of the stack, and the stack values keep their order
 * (index 0 is drawn at the bottom).
 */
public class BarEntry extends Entry {
    private float[] mVals;

    public BarEntry(float[] vals, int xIndex) {
        super(sum(vals), xIndex);
        this.mVals = vals;
    }

    public float[] getVals() {
        return mVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }
}
