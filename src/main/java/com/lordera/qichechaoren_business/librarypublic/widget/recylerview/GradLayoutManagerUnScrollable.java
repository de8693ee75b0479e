package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager that never scrolls, for a grid shown in full inside a scrolling page.
 */
public class GradLayoutManagerUnScrollable extends GridLayoutManager {

    public GradLayoutManagerUnScrollable(Context context, int spanCount) {
        super(context, spanCount);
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
