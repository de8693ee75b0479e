/*
 * ListView that always measures with an AT_MOST height of Integer.MAX_VALUE>>2, so it takes the
 * full height of all its rows rather than the height its parent offers.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewUnScrollable extends ListView {
    public ListViewUnScrollable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListViewUnScrollable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewUnScrollable(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 gives 2^29-1, which fits in MeasureSpec's size bits; the parent's height
        // spec is discarded entirely.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
