package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's list that asks for the next page at its end
 * ({@link com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView}), under this
 * package for the older screens and layouts.
 */
public class LoadingListView extends com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView {

    public LoadingListView(Context context) {
        super(context);
    }

    public LoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
