package com.lordera.qichechaoren_business.message.view.activity;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;

/**
 * Pull-to-refresh of {@link MessageManageActivity}: pulling down at the top of the group list loads
 * the groups again. All groups come in one request, so there is no pull-up loading.
 */
class MessageManagePtrHandler implements PtrHandler {

    private final MessageManageActivity activity;

    MessageManagePtrHandler(MessageManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrHandlerUtils.checkContentCanBePulledDown(frame, activity.rvGround, header);
    }

    @Override
    public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.presenter.refreshGroup();
    }

    @Override
    public void onLoadBegin(PtrFrameLayout frame) {
    }
}
