// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// names one highlighted value.
package com.github.mikephil.charting.highlight;

/**
 * Names a highlighted value by its x index and data set index.
 */
public class Highlight {
    private int mXIndex;
    private int mDataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.mXIndex = xIndex;
        this.mDataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** True when h names the same value; false for null. */
    public boolean equalTo(Highlight h) {
        return h != null && h.mXIndex == mXIndex && h.mDataSetIndex == mDataSetIndex;
    }
}
