/*
 * Adds a bottom gap under every item and splits a horizontal gap between neighbouring items by the
 * parity of their adapter position.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {

        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = space;
        // Even positions get half the space on the right and odd ones half on the left. With space
        // 10 each side gets 5, making a 10 gap between the pair. Odd space rounds down, so 7 gives
        // 3 each. A position of -1 has remainder -1 and counts as odd.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {

            outRect.right = space / 2;

        } else {

            outRect.left = space / 2;
        }
    }
}
