/*
 * Same action as the list screen's right listener, bound to the group screen instead: the held
 * group screen starts the settings screen through an explicit intent and is not finished.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Toolbar right action of {@link MessageManageActivity}: opens the message settings.
 */
class MessageManageRightClickListener implements View.OnClickListener {

    private final MessageManageActivity activity;

    MessageManageRightClickListener(MessageManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MessageSettingActivity.class));
    }
}
