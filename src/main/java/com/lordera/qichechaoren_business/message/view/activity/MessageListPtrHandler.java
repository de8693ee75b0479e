package com.lordera.qichechaoren_business.message.view.activity;

import android.view.View;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;

/**
 * Pull-to-refresh of {@link MessageListActivity}: pulling up at the end of the list loads the next
 * page while more may follow. Pull-down is off; the first page is loaded when the screen opens.
 */
class MessageListPtrHandler implements PtrHandler {

    private final MessageListActivity activity;

    MessageListPtrHandler(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
        return activity.canLoadMore && PtrHandlerUtils.checkContentCanBePulledUp(frame, activity.rvMessage, footer);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public void onLoadBegin(PtrFrameLayout frame) {
        activity.presenter.loadMore();
    }
}
