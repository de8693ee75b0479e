package com.lordera.qichechaoren_business.widget.layoutmanager;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.widget.layoutmanager.FixedGridLayoutManager;

/**
 * Grid of items shown in full, without scrolling (the app's {@link FixedGridLayoutManager}), as in
 * the bottom popup's item grid.
 */
public class ItemGridLayoutManager extends FixedGridLayoutManager {

    public ItemGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
