// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// turns a y axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

/**
 * Makes the label of one y axis value.
 */
public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
