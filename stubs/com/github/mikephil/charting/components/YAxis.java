// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// the y axis settings and range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * A y axis: its fixed minimum and maximum (when set), the free space above the data, the label
 * step and the label formatter.
 */
public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mAxisMinValue;
    private float mAxisMaxValue;
    private float mSpacePercentTop = 10f;
    private boolean mDrawZeroLine;
    private float mGranularity;
    private YAxisValueFormatter mValueFormatter;

    public YAxis(AxisDependency axisDependency) {
        this.mAxisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisMinValue(float min) {
        this.mCustomAxisMin = true;
        this.mAxisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        this.mCustomAxisMax = true;
        this.mAxisMaxValue = max;
    }

    /** Free space above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        this.mSpacePercentTop = percent;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    /** Smallest step between two labels; 0 means no limit. */
    public void setGranularity(float granularity) {
        this.mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        this.mValueFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Bottom of the axis: the fixed minimum, or else zero or dataMin, whichever is lower. */
    public float calcMin(float dataMin) {
        return mCustomAxisMin ? mAxisMinValue : Math.min(0f, dataMin);
    }

    /** Top of the axis: the fixed maximum, or dataMax plus the top space. */
    public float calcMax(float min, float dataMax) {
        if (mCustomAxisMax) {
            return mAxisMaxValue;
        }
        float range = Math.abs(dataMax - min);
        if (range == 0f) {
            range = Math.max(Math.abs(dataMax), 1f);
        }
        return dataMax + range / 100f * mSpacePercentTop;
    }

    /** The chart side an axis belongs to. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
