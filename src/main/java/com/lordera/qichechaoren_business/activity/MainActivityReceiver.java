package com.lordera.qichechaoren_business.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordera.qichechaoren_business.librarypublic.event.MessageReadEvent;

import de.greenrobot.event.EventBus;

/**
 * Broadcasts the main screen listens to: a logout request (the login screen is left for good)
 * closes it; a new push message shows the home tab's message icon, or tells the other tabs.
 */
class MainActivityReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    MainActivityReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_LOGOUT_REQ".equals(intent.getAction())) {
            activity.finish();
        } else if ("android.intent.action.USER_HAS_NEW_MESSAGE".equals(intent.getAction())) {
            if (activity.homeFragment != null && activity.homeFragment.isAdded()) {
                activity.homeFragment.reloadMessages();
            } else {
                EventBus.getDefault().post(new MessageReadEvent());
            }
        }
    }
}
