package com.evvatro.widget.swipelayoutlib.handler;

import com.evvatro.widget.swipelayoutlib.SwipeLayout;

/**
 * Interface for handling whether or not swipe should be enabled for a specific
 * view.
 */
public interface SwipeEnabledHandler {

    /**
     * Determines whether or not swipe should be enabled for a specific view.
     *
     * @param swipeLayout The swipe layout being tested.
     * @param action The swipe action being performed.
     * @return {@code true} if swipe is enabled for the view; {@code false} if
     * it is not.
     */
    boolean onSwipeEnabled(final SwipeLayout swipeLayout,
            final SwipeLayout.SwipeAction action);
}
