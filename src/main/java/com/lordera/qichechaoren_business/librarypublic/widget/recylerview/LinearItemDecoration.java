package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves an empty gap below every item of a vertical list but the last.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpacing;

    /**
     * @param spacing gap in pixels
     */
    public LinearItemDecoration setSpacing(int spacing) {
        mSpacing = spacing;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? mSpacing : 0);
    }
}
