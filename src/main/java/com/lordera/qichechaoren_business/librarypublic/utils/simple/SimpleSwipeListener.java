/*
 * Lets a caller hand a swipe layout a listener that ignores every swipe event except the ones an
 * anonymous subclass overrides.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import com.evvatro.widget.swipelayoutlib.SwipeLayout;

/**
 * 描述: 空实现的{@link SwipeLayout.SwipeListener}; a subclass overrides only the callbacks it needs.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout, SwipeLayout.DragEdge edge) {
    }

    @Override
    public void onOpen(SwipeLayout layout, SwipeLayout.DragEdge edge) {
    }

    @Override
    public void onClose(SwipeLayout layout, SwipeLayout.DragEdge edge) {
    }

    /**
     * Gets the layout's offsets and whether the move came from the user; left empty, drag progress
     * is ignored.
     */
    @Override
    public void onUpdate(SwipeLayout layout, SwipeLayout.DragEdge edge, int leftOffset, int topOffset,
            boolean fromUser) {
    }
}
