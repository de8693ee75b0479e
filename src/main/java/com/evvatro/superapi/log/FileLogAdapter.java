package com.evvatro.superapi.log;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends {@link Logger} messages, one line each with time, level and tag, to the file named by
 * {@link Logger.Settings#getLogFileName()} (the file a log-upload command sends). The file is
 * opened on the first message and kept open until {@link #close()}.
 */
public class FileLogAdapter implements Logger.LogAdapter {

    private static final String TAG = "FileLogAdapter";

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private Writer mWriter;

    @Override
    public void log(int priority, String tag, String message) {
        // Looked up before taking this adapter's lock, because the settings take their own lock
        // first and then close the adapter.
        String path = Logger.getSetting().getLogFileName();
        synchronized (this) {
            try {
                if (mWriter == null) {
                    if (path == null) {
                        return;
                    }
                    mWriter = new OutputStreamWriter(new FileOutputStream(path, true), "UTF-8");
                }
                mWriter.write(mFormat.format(new Date()) + " " + levelName(priority) + "/" + tag + ": " + message + "\n");
                mWriter.flush();
            } catch (IOException e) {
                Log.w(TAG, "write log failed: " + e);
            }
        }
    }

    @Override
    public synchronized void close() {
        if (mWriter != null) {
            try {
                mWriter.close();
            } catch (IOException e) {
                Log.w(TAG, "close log failed: " + e);
            }
            mWriter = null;
        }
    }

    private static String levelName(int priority) {
        switch (priority) {
            case Log.DEBUG:
                return "D";
            case Log.WARN:
                return "W";
            default:
                return "E";
        }
    }
}
