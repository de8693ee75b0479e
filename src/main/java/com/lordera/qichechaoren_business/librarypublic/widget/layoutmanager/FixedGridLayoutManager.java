package com.lordera.qichechaoren_business.librarypublic.widget.layoutmanager;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;

/**
 * Grid layout manager that never scrolls ({@link GradLayoutManagerUnScrollable}), for a grid shown
 * in full inside a scrolling page.
 */
public class FixedGridLayoutManager extends GradLayoutManagerUnScrollable {

    public FixedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
