// Stand-in for the Shuzilm device-identification SDK (not served by any registry): only the
// members this app calls; registration does nothing and sends no device data.
package cn.shuzilm.core;

import android.content.Context;

/**
 * Shuzilm entry point. The app registers with its channel and a null extra field; offline nothing
 * is collected or sent.
 */
public class Main {

    private Main() {
    }

    /**
     * Registers the device with the channel name and an extra message (may be null). Does nothing.
     */
    public static void b(Context context, String channel, String message) {
    }
}
