package com.lordera.qccr.utils;

import android.util.Log;

/**
 * Logcat output for this library's utilities ({@link PicassoUtil}, {@link DeviceInfoUtil}):
 * a debug line or an error line under a tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
