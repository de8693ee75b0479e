package com.evvatro.ptr.handler;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;

/**
 * Base handler whose pull-down check is "the content is at its top", as in ultra-ptr's
 * {@link in.srain.cube.views.ptr.PtrDefaultHandler}.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * True when the content (a list, a scroll view or any view) cannot scroll further up, so a
     * pull down may refresh.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
