/*
 * Gives only the row at layout position 0 a top inset, so the promotion list starts below a gap
 * while every other row sits flush.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvatro.widget.errorlayout.utils.DensityUtil;

/**
 * Spacing of the promotion rows of {@link MessageListActivity}: a 15 dp gap above the first row.
 */
class MessageListItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only to turn the dp gap into pixels for the current screen.
     */
    private final Context context;

    MessageListItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rows other than position 0 are left untouched and get no extra space.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
            outRect.set(0, DensityUtil.dp2px(context, 15), 0, 0);
        }
    }
}
