// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// one value of a chart at an x index.
package com.github.mikephil.charting.data;

/**
 * One chart value: the y value and the index of its x label.
 */
public class Entry {
    private float mVal;
    private int mXIndex;

    public Entry(float val, int xIndex) {
        this.mVal = val;
        this.mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }
}
