// Stand-in for the Umeng auto-update SDK (com.umeng.update, discontinued, not served by any registry): only
// the members this app calls;
// no update check is made, so no update is ever offered and the listeners are never called.
package com.umeng.update;

import android.content.Context;

/**
 * App update checks. No update service is contacted: update() checks nothing, no dialog is
 * shown, and the registered listeners are never called. The settings are kept only.
 */
public final class UmengUpdateAgent {
    private static boolean sUpdateOnlyWifi = true;
    private static boolean sUpdateAutoPopup = true;
    private static boolean sUpdateCheckConfig = true;
    private static UmengUpdateListener sUpdateListener;
    private static UmengDialogButtonListener sDialogListener;

    private UmengUpdateAgent() {
    }

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
        sUpdateOnlyWifi = updateOnlyWifi;
    }

    public static void setUpdateAutoPopup(boolean updateAutoPopup) {
        sUpdateAutoPopup = updateAutoPopup;
    }

    public static void setUpdateCheckConfig(boolean updateCheckConfig) {
        sUpdateCheckConfig = updateCheckConfig;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        sUpdateListener = listener;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        sDialogListener = listener;
    }

    /** Would check for a newer version; no check is made. */
    public static void update(Context context) {
    }
}
