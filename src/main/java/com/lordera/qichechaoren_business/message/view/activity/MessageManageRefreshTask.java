package com.lordera.qichechaoren_business.message.view.activity;

/**
 * Posted by {@link MessageManageActivity#setRefreshing} to start a pull-down refresh once the view
 * is laid out. It runs later, so it checks again that the views are still bound.
 */
class MessageManageRefreshTask implements Runnable {

    private final MessageManageActivity activity;

    MessageManageRefreshTask(MessageManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.plMessageGroup != null) {
            activity.plMessageGroup.autoRefresh();
        }
    }
}
