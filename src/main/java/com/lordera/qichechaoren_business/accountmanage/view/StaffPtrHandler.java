package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;

/**
 * Pull-to-refresh of the staff-accounts tab: pulling down at the top of the list reloads it. The
 * whole staff list comes in one request, so there is no pull-up loading.
 */
class StaffPtrHandler implements PtrHandler {

    private final StaffAccountFragment fragment;

    StaffPtrHandler(StaffAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrHandlerUtils.canDoDownRefresh(frame, fragment.rv, header);
    }

    @Override
    public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.presenter.loadAccounts(fragment.params);
    }

    @Override
    public void onLoadBegin(PtrFrameLayout frame) {
        frame.loadComplete();
    }
}
