package com.evvatro.ptr.handler;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;

/**
 * Callbacks of a {@link PtrFrameLayout}: whether a pull-down refresh or a pull-up load may start
 * now, and what to do when one starts. The frame asks the checks while the finger moves.
 */
public interface PtrHandler {

    /**
     * Whether pulling down may start a refresh now, usually "the content is scrolled to its top".
     */
    boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * Whether pulling up may start a load of more data now, usually "the content is scrolled to
     * its bottom and there is more to load".
     */
    boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer);

    /**
     * A pull-down refresh started; call {@link PtrFrameLayout#refreshComplete()} when done.
     */
    void onRefreshBegin(PtrFrameLayout frame);

    /**
     * A pull-up load started; call {@link PtrFrameLayout#loadComplete()} when done.
     */
    void onLoadBegin(PtrFrameLayout frame);
}
