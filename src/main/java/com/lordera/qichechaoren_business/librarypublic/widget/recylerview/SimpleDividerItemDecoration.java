/*
 * Draws a thin line under each visible child of a RecyclerView. getItemOffsets reserves mHeight
 * pixels below every item, and onDraw paints a rectangle of that height into the reserved strip,
 * spanning the parent's width minus its padding and the inset on both sides.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.recylerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin grey line under every item of a vertical list, optionally inset from both sides.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xffe5e5e5;

    private final Paint mPaint = new Paint();
    private final int mInset;
    private final int mHeight;

    public SimpleDividerItemDecoration(Context context) {
        this(context, 0);
    }

    /**
     * @param inset distance of the line from the left and right edges, in pixels
     */
    public SimpleDividerItemDecoration(Context context, int inset) {
        mInset = inset;
        // Half a density-independent pixel, rounded, but never under one pixel: at density 1.0 the
        // product 0.5 rounds to 1; at density 3.0, 1.5 rounds to 2.
        mHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        mPaint.setColor(LINE_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mInset;
        int right = parent.getWidth() - parent.getPaddingRight() - mInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bottom margin puts the line in the strip below the child's margins, and the
            // translation keeps it moving with a child that is being animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
