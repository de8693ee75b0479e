package com.lordera.qichechaoren_business.librarypublic.widget.layoutmanager;

import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.StaggeredGridLayoutManagerUnScrollable;

/**
 * Staggered grid that never scrolls and keeps a gap between its items
 * ({@link StaggeredGridLayoutManagerUnScrollable}).
 */
public class SpacedGridLayoutManager extends StaggeredGridLayoutManagerUnScrollable {

    /**
     * @param spanCount   number of columns (or rows)
     * @param orientation 1 vertical, 0 horizontal
     * @param spacing     gap between items in pixels
     */
    public SpacedGridLayoutManager(int spanCount, int orientation, int spacing) {
        super(spanCount, orientation, spacing);
    }
}
