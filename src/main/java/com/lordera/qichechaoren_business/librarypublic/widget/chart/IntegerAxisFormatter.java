/*
 * Y-axis formatter that labels only whole values.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

/**
 * 整数轴Formatter
 *
 */
public class IntegerAxisFormatter implements YAxisValueFormatter {

    public IntegerAxisFormatter(){

    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // 5.0 passes its text "5.0" to StringUtil.trimTrailingZeros, while 2.5 gets an empty
        // label; 3.0E10 also gets "", because the int cast clamps it to 2147483647.
        return (value == (int)value )? StringUtil.trimTrailingZeros(String.valueOf(value)) : "";
    }
}
