package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's wheel-like list picker ({@link com.lordera.qichechaoren_business.widget.ListSelectorView})
 * under the library package, for the library's layouts and pickers.
 */
public class ListSelectorView extends com.lordera.qichechaoren_business.widget.ListSelectorView {

    public ListSelectorView(Context context) {
        super(context);
    }

    public ListSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
