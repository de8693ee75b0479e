package com.lordera.qichechaoren_business.message.view.activity;

import android.view.View;

/**
 * Toolbar back button of {@link MessageListActivity}: closes the screen.
 */
class MessageListBackListener implements View.OnClickListener {

    private final MessageListActivity activity;

    MessageListBackListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
