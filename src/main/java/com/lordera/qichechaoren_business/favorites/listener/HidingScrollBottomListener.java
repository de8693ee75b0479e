/*
 * Counts vertical scrolling in a RecyclerView and calls onHide or onShow once more than 200 pixels
 * build up in one direction, keeping visibility and distance between calls; reaching the first
 * item shows the controls again if they were hidden.
 */
package com.lordera.qichechaoren_business.favorites.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 自定义recycleview滑动监听
 *
 */

public abstract class HidingScrollBottomListener extends RecyclerView.OnScrollListener {

    private int mScrolledDistance = 0;
    private boolean mControlsVisible = true;



    private static final int HIDE_THRESHOLD = 200;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        // Assumes a LinearLayoutManager; any other layout manager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int minPos = layoutManager.findFirstVisibleItemPosition();

        if (minPos == 0) { // At top
            if (!mControlsVisible) {
                onShow();
                mControlsVisible = true;
                mScrolledDistance = 0;
            }

        } else {
            if (mScrolledDistance > HIDE_THRESHOLD && mControlsVisible) {
                onHide();
                mControlsVisible = false;
                mScrolledDistance = 0;
            } else if (mScrolledDistance < -HIDE_THRESHOLD && !mControlsVisible) {
                onShow();
                mControlsVisible = true;
                mScrolledDistance = 0;
            }
        }

        // Only distance toward the opposite state is added, and after the checks above, so a
        // crossing acts on the next call: visible, dy 150 then 120 gives 270, and the third call
        // hides.
        if ((mControlsVisible && dy > 0) || (!mControlsVisible && dy < 0)) {
            mScrolledDistance += dy;
        }

    }

    public abstract void onHide();

    public abstract void onShow();

}
