// Stand-in for the GrowingIO analytics SDK (not served by any registry): only the members this app calls;
// writes to the Android log.
package com.growingio.android.sdk.utils;

import android.util.Log;

/**
 * The SDK's log helper.
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
