/*
 * getItemOffsets reserves the gaps and onDraw paints the drawable into the same places. Both apply
 * the same first-item rule and use hasGapAfter, so the painted area matches the reserved space.
 * Orientation is resolved on each call, so a layout manager set later is still picked up. Each
 * setter returns this so calls can be chained.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Configurable gap between the items of a linear list, set up by chained calls: the gap size,
 * the list orientation (0 horizontal, 1 vertical; by default that of the list's
 * {@link LinearLayoutManager}, else vertical), an optional drawable painted in
 * the gap (inset by the left/right paddings in a vertical list), and whether there is a gap before
 * the first item (no by default) and after the last one (yes by default).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Same value as LinearLayoutManager.HORIZONTAL, which orientation() can return.
     */
    private static final int HORIZONTAL = 0;

    /**
     * Means the orientation is taken from the layout manager each time.
     */
    private static final int UNSET = -1;

    private int mOrientation = UNSET;
    private int mSpace;
    private Drawable mDivider;
    private boolean mShowFirstDivider;
    private boolean mShowLastDivider = true;
    private int mPaddingLeft;
    private int mPaddingRight;

    /**
     * @param orientation 0 for a horizontal list, 1 for a vertical one
     */
    public DividerItemDecoration setOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    /**
     * @param space gap size in pixels
     */
    public DividerItemDecoration setSpace(int space) {
        mSpace = space;
        return this;
    }

    public DividerItemDecoration setDivider(Drawable divider) {
        mDivider = divider;
        return this;
    }

    public DividerItemDecoration setShowFirstDivider(boolean show) {
        mShowFirstDivider = show;
        return this;
    }

    public DividerItemDecoration showLastDivider(boolean show) {
        mShowLastDivider = show;
        return this;
    }

    public DividerItemDecoration setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
        return this;
    }

    public DividerItemDecoration setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Only adapter position 0 can get a leading gap, and only when it is enabled.
        int before = position == 0 && mShowFirstDivider ? mSpace : 0;
        int after = hasGapAfter(parent, position) ? mSpace : 0;
        // In a horizontal list the gaps go left and right; otherwise above and below.
        if (orientation(parent) == HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable or with no gap nothing is painted, but the offsets still leave the
        // space.
        if (mDivider == null || mSpace <= 0) {
            return;
        }
        boolean horizontal = orientation(parent) == HORIZONTAL;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Margins lie outside the child's bounds, so the gap starts beyond them.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (position == 0 && mShowFirstDivider) {
                    // The leading gap ends where the margin starts, e.g. child left 40, margin 8,
                    // space 10 paints from 22 to 32.
                    int right = child.getLeft() - params.leftMargin;
                    drawDivider(c, right - mSpace, top, right, bottom);
                }
                if (hasGapAfter(parent, position)) {
                    int left = child.getRight() + params.rightMargin;
                    drawDivider(c, left, top, left + mSpace, bottom);
                }
            } else {
                // The left and right insets apply only to vertical lists.
                int left = parent.getPaddingLeft() + mPaddingLeft;
                int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
                if (position == 0 && mShowFirstDivider) {
                    int bottom = child.getTop() - params.topMargin;
                    drawDivider(c, left, bottom - mSpace, right, bottom);
                }
                if (hasGapAfter(parent, position)) {
                    // For example, a child bottom of 200 with margin 4 and space 10 paints from
                    // 204 to 214.
                    int top = child.getBottom() + params.bottomMargin;
                    drawDivider(c, left, top, right, top + mSpace);
                }
            }
        }
    }

    private int orientation(RecyclerView parent) {
        // An explicit orientation overrides the layout manager's.
        if (mOrientation != UNSET) {
            return mOrientation;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation();
        }
        // Any other layout manager is treated as vertical.
        return LinearLayoutManager.VERTICAL;
    }

    private boolean hasGapAfter(RecyclerView parent, int position) {
        // Without an adapter the count is 0, so only the last-divider flag decides.
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // With the flag on, every item gets a gap after it; with it off, all but the last do, e.g.
        // with count 5, position 4 has no gap.
        return mShowLastDivider || position < count - 1;
    }

    private void drawDivider(Canvas c, int left, int top, int right, int bottom) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }
}
