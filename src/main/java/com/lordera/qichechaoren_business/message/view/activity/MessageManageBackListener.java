package com.lordera.qichechaoren_business.message.view.activity;

import android.view.View;

/**
 * Toolbar back button of {@link MessageManageActivity}: closes the screen.
 */
class MessageManageBackListener implements View.OnClickListener {

    private final MessageManageActivity activity;

    MessageManageBackListener(MessageManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
