/*
 * Watches connectivity broadcasts for one activity and reacts only to transitions between
 * connected and disconnected. register attaches the receiver to an activity, and unregister
 * detaches it. onReceive compares the active network with networkStatus and records each change
 * there. Unless setEnabled(false) was called, a change posts an EnabledEvent to the default
 * EventBus and then calls an overridable hook; a loss also shows a toast first.
 */
package com.lordera.qichechaoren_business.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.event.EnabledEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Starts as connected, so a first broadcast reporting a connection does nothing, while a first
     * report of no network runs the disconnect path.
     */
    int networkStatus = 1; // 0：无网络，1：有网络

    private Activity activity;
    /**
     * While false, transitions still update networkStatus but produce no toast, event or hook
     * call.
     */
    private boolean enabled = true;

    public void register(Activity activity) {
        if (activity != null) {
            // Unregistering first keeps a second register call on the same activity from
            // registering twice; the exception thrown when the receiver was not yet registered is
            // swallowed.
            try {
                activity.unregisterReceiver(this);
            } catch (Exception e) {
            }
            this.activity = activity;
            IntentFilter filter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            this.activity.registerReceiver(this, filter);
        }
    }

    /**
     * The activity remembered by register takes precedence, and the argument is used only when
     * none is remembered.
     */
    public void unregister(Activity activity) {
        if (this.activity != null) {
            this.activity.unregisterReceiver(this);
            this.activity = null;
        } else if (activity != null) {
            activity.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(
                ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            // A missing active network and one that is present but not connected both count as
            // offline.
            if (networkInfo == null || !networkInfo.isConnected()) {
                if (networkStatus != 0) {
                    // 移动、WiFi都没有连接
                    Logger2.errorTag("xc", "#NetworkStateReceiver 网络连接断开", new Object[0]);
                    // The status is updated before the enabled check, so a change seen while
                    // disabled is not reported again after re-enabling until the state flips once
                    // more.
                    networkStatus = 0;
                    if (!enabled) {
                        return;
                    }
                    ToastUtil.showToast(context, context.getString(R.string.httperror_no_network));
                    EventBus.getDefault().post(new EnabledEvent(false));
                    onNetworkDisconnected();
                }
            } else {
                if (networkInfo.isConnected() && networkStatus != 1) {
                    Logger2.errorTag("xc", "#NetworkStateReceiver 网络连上:" + networkInfo.getExtraInfo() + " " + networkInfo.getTypeName() + " " + networkInfo.getState() + " " + networkInfo.getSubtypeName() + " " + networkInfo.isConnectedOrConnecting(), new Object[0]);
                    networkStatus = 1;
                    if (!enabled) {
                        return;
                    }
                    EventBus.getDefault().post(new EnabledEvent(true));
                    onNetworkConnected();
                }
            }
        }
    }

    /**
     * Hooks run after the EventBus post and do nothing unless a subclass overrides them.
     */
    protected void onNetworkConnected() {
    }

    protected void onNetworkDisconnected() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
