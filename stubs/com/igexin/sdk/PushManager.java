// Stand-in for the GeTui push SDK (not served by any registry): only the members this app calls;
// initialize records the context and service classes and the push switch is kept, but nothing
// connects to GeTui: there is no client id, and alias, tag and feedback requests are not sent.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

/**
 * GeTui push entry point. Offline: {@link #getClientid} is null (the device never registers),
 * alias/feedback/silent-time requests return false ("not sent"), and {@link #setTag} returns
 * 20004 ("service not initialised"). The push switch is kept: it is on after initialize,
 * turnOnPush turns it on, turnOffPush and stopService turn it off.
 */
public class PushManager {
    /**
     * setTag result: the push service has not started (PushConsts.SETTAG_ERROR_UNBIND).
     */
    private static final int SETTAG_ERROR_UNBIND = 20004;

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Class<? extends Service> userServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private boolean pushOn;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<? extends Service> userServiceClass) {
        this.context = context;
        this.userServiceClass = userServiceClass;
        this.pushOn = true;
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.intentServiceClass = serviceClass;
    }

    public synchronized void turnOnPush(Context context) {
        pushOn = true;
    }

    public synchronized void turnOffPush(Context context) {
        pushOn = false;
    }

    public synchronized void stopService(Context context) {
        pushOn = false;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    /**
     * The GeTui client id of this device, or null while it is not registered (always here).
     */
    public String getClientid(Context context) {
        return null;
    }

    public boolean bindAlias(Context context, String alias) {
        return false;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return false;
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        return SETTAG_ERROR_UNBIND;
    }

    public boolean setSilentTime(Context context, int beginHour, int duration) {
        return false;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /**
     * The SDK version, or null as no SDK is present.
     */
    public String getVersion(Context context) {
        return null;
    }
}
