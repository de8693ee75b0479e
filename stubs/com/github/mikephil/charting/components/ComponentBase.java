// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// settings shared by axes and legend.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Settings shared by the chart components: shown or not, and the text colour.
 */
public abstract class ComponentBase {
    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
