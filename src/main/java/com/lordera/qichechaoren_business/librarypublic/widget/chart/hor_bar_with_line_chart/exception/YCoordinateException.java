/*
 * A checked throwable that carries only a caller-supplied message string.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart.hor_bar_with_line_chart.exception;

public class YCoordinateException extends Throwable {

    public YCoordinateException(String message) {
        super(message);
    }
}
