package com.lordera.qichechaoren_business.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lordera.qichechaoren_business.librarypublic.event.MessageReadEvent;

import app.config.AppConstants;

import de.greenrobot.event.EventBus;

/**
 * Registered by the purchase home page while it is shown (onResume to onPause): when a push
 * notification arrives (JpushReceiver broadcasts {@link AppConstants#USER_HAS_NEW_MESSAGE_ACTION})
 * it posts {@link MessageReadEvent}, and the page shows its message icon.
 */
public class HomeReceiver extends BroadcastReceiver {

    private Activity activity;

    public void register(Activity activity) {
        if (activity != null) {
            try {
                // Drops an earlier registration so the receiver is never registered twice.
                activity.unregisterReceiver(this);
            } catch (Exception e) {
            }
            this.activity = activity;
            activity.registerReceiver(this, new IntentFilter(AppConstants.USER_HAS_NEW_MESSAGE_ACTION));
        }
    }

    public void unregister(Activity activity) {
        // The activity stored by register is preferred; the argument is used when none is stored.
        Activity registered = this.activity != null ? this.activity : activity;
        this.activity = null;
        if (registered != null) {
            try {
                registered.unregisterReceiver(this);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && AppConstants.USER_HAS_NEW_MESSAGE_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageReadEvent());
        }
    }
}
