package com.evvatro.ptr.handler;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;

/**
 * Ready-made checks for {@link PtrHandler}: a pull down may refresh when the content is scrolled
 * to its top, a pull up may load more when it is scrolled to its bottom. The several names are the
 * ones the screens call; each pair means the same check. The two direction-neutral checks
 * ({@link #canPull} and {@link #checkContentCanBePulled}) tell the direction from the edge view
 * they get: the frame's footer means "up", anything else "down".
 */
public final class PtrHandlerUtils {

    private PtrHandlerUtils() {
    }

    // ---- pull down (refresh): the content is at its top ----

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean canDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean canDoRefresh(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean canPullDown(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean checkCanPullDown(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    public static boolean canContentPullDown(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    /**
     * The frame may pull the content down from its top edge (the content cannot scroll up).
     */
    public static boolean canScrollUp(PtrFrameLayout frame, View content, View header) {
        return isAtTop(frame, content);
    }

    // ---- pull up (load more): the content is at its bottom ----

    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean defaultCheckContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean checkContentCanBePushedUp(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean canDoUpLoad(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean canDoLoad(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean checkCanDoLoad(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean canPullUp(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    public static boolean checkCanPullUp(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    /**
     * The frame may push the content up from its bottom edge (the content cannot scroll down).
     */
    public static boolean canScrollDown(PtrFrameLayout frame, View content, View footer) {
        return isAtBottom(frame, content);
    }

    // ---- either direction, told by the edge view ----

    public static boolean canPull(PtrFrameLayout frame, View content, View edge) {
        return checkContentCanBePulled(frame, content, edge);
    }

    public static boolean checkContentCanBePulled(PtrFrameLayout frame, View content, View edge) {
        if (frame != null && edge != null && edge == frame.getFooterView()) {
            return isAtBottom(frame, content);
        }
        return isAtTop(frame, content);
    }

    private static View target(PtrFrameLayout frame, View content) {
        if (content == null && frame != null) {
            return frame.getContentView();
        }
        return content;
    }

    private static boolean isAtTop(PtrFrameLayout frame, View content) {
        View view = target(frame, content);
        return view != null && !in.srain.cube.views.ptr.PtrDefaultHandler.canChildScrollUp(view);
    }

    private static boolean isAtBottom(PtrFrameLayout frame, View content) {
        View view = target(frame, content);
        return view != null && !view.canScrollVertically(1);
    }
}
