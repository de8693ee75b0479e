package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager that never scrolls, for a list shown in full inside a scrolling page.
 */
public class LinearLayoutManagerUnScrollable extends LinearLayoutManager {

    public LinearLayoutManagerUnScrollable(Context context) {
        super(context);
    }

    public LinearLayoutManagerUnScrollable(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
