/*
 * Forwards each Logger message straight to logcat; close releases nothing because nothing is held
 * open.
 */
package com.evvatro.superapi.log;

import android.util.Log;

/**
 * Prints {@link Logger} messages to logcat.
 */
public class AndroidLogAdapter implements Logger.LogAdapter {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    @Override
    public void close() {
    }
}
