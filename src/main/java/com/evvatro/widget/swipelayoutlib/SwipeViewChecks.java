/*
 * Answers per-direction swipe questions for a surface view by negating the matching canSwipe check
 * on swipe.SwipeDirections, with no state kept.
 */
package com.evvatro.widget.swipelayoutlib;

import android.view.View;

public class SwipeViewChecks {
    public static boolean isLeftSwipeBlocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeLeft(surfaceView);
    }

    public static boolean isRightSwipeBlocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeRight(surfaceView);
    }

    public static boolean isBottomSwipeBlocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeBottom(surfaceView);
    }

    public static boolean isTopSwipeBlocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeTop(surfaceView);
    }

    /**
     * Negates canSwipeRight, not canSwipeLeft, so this equals isRightSwipeBlocked.
     */
    public static boolean isLeftSwipeLocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeRight(surfaceView);
    }

    /**
     * Mirrors the left case and equals isLeftSwipeBlocked.
     */
    public static boolean isRightSwipeLocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeLeft(surfaceView);
    }

    /**
     * Vertical locks use the same checks as their blocked counterparts, so each pair returns equal
     * results.
     */
    public static boolean isTopSwipeLocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeTop(surfaceView);
    }

    public static boolean isBottomSwipeLocked(View surfaceView) {
        return !swipe.SwipeDirections.canSwipeBottom(surfaceView);
    }
}
