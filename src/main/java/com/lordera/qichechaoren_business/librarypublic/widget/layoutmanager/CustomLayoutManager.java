package com.lordera.qichechaoren_business.librarypublic.widget.layoutmanager;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;

/**
 * Linear layout manager that never scrolls ({@link LinearLayoutManagerUnScrollable}), for a list
 * shown in full inside a scrolling page.
 */
public class CustomLayoutManager extends LinearLayoutManagerUnScrollable {

    public CustomLayoutManager(Context context) {
        super(context);
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
