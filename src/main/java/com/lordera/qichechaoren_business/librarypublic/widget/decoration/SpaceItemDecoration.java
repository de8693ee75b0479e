package com.lordera.qichechaoren_business.librarypublic.widget.decoration;

import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;

/**
 * Empty gap between the items of a linear list ({@link DividerItemDecoration}); with
 * {@link #setIncludeEdge(boolean)} the gap also follows the last item.
 */
public class SpaceItemDecoration extends DividerItemDecoration {

    @Override
    public SpaceItemDecoration setOrientation(int orientation) {
        super.setOrientation(orientation);
        return this;
    }

    @Override
    public SpaceItemDecoration setSpace(int space) {
        super.setSpace(space);
        return this;
    }

    /**
     * Whether there is a gap after the last item too (yes by default).
     */
    public SpaceItemDecoration setIncludeEdge(boolean includeEdge) {
        showLastDivider(includeEdge);
        return this;
    }
}
