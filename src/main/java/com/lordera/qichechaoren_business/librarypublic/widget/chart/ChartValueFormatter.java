package com.lordera.qichechaoren_business.librarypublic.widget.chart;

/**
 * Y axis labels for counts: whole values only ({@link IntegerAxisFormatter}).
 */
public class ChartValueFormatter extends IntegerAxisFormatter {
}
