/*
 * Starts the settings screen from the list screen it holds, which serves as both the intent's
 * context and the starter; the list screen is not finished here.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Toolbar right action of {@link MessageListActivity}: opens the message settings.
 */
class MessageListRightClickListener implements View.OnClickListener {

    private final MessageListActivity activity;

    MessageListRightClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MessageSettingActivity.class));
    }
}
