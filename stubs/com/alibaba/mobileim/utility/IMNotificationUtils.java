// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// shows short toasts.
package com.alibaba.mobileim.utility;

import android.content.Context;
import android.widget.Toast;

/**
 * Notification helper of the IM SDK; here it shows toasts.
 */
public class IMNotificationUtils {
    private static final IMNotificationUtils INSTANCE = new IMNotificationUtils();

    private IMNotificationUtils() {
    }

    public static IMNotificationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the text in a short toast; nothing when the context is null.
     */
    public void showToast(String text, Context context) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
