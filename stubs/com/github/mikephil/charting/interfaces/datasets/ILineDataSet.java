// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * Line data set: line width, point colour and the optional fill under the line.
 */
public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
    float getLineWidth();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
