package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager that measures all its items (the list takes its full height)
 * and does not slide, for a list nested in a scrolling page.
 */
public class FullNoSildeLinearLayoutManager extends LinearLayoutManager {

    public FullNoSildeLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
