package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Staggered grid layout manager that never scrolls and keeps a gap between its items, for a
 * waterfall grid shown in full inside a scrolling page.
 */
public class StaggeredGridLayoutManagerUnScrollable extends StaggeredGridLayoutManager {

    private final RecyclerView.ItemDecoration mSpacing;

    /**
     * @param spanCount   number of columns (or rows)
     * @param orientation {@link #VERTICAL} (1) or {@link #HORIZONTAL} (0)
     * @param spacing     gap between items in pixels
     */
    public StaggeredGridLayoutManagerUnScrollable(int spanCount, int orientation, final int spacing) {
        super(spanCount, orientation);
        mSpacing = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int half = spacing / 2;
                outRect.set(half, half, spacing - half, spacing - half);
            }
        };
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(mSpacing);
        view.addItemDecoration(mSpacing);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(mSpacing);
        super.onDetachedFromWindow(view, recycler);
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
