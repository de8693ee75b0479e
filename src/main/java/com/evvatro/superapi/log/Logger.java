package com.evvatro.superapi.log;

import android.app.Application;
import android.util.Log;

import com.evvatro.superapi.utils.SuperUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Request;

/**
 * The SDK's logger. {@link #init()} picks the level and the output ({@link AndroidLogAdapter}
 * for logcat, {@link FileLogAdapter} for a file in the app's data directory); {@link #t(String)}
 * prints under a tag. Levels follow CMDBean: 1 debug, 2 warn, 3 error, 4 crash; a message is
 * printed when its level is at least the set level. A remote log-debug command changes the
 * settings for a while and then calls {@link Settings#reset()}.
 */
public final class Logger {

    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_ERROR = 3;

    private static final String DEFAULT_TAG = "Logger";

    private static final Settings sSettings = new Settings();

    private Logger() {
    }

    /**
     * Starts a new configuration: level 1, printing open, output to logcat until an adapter is
     * set.
     */
    public static Settings init() {
        synchronized (sSettings) {
            sSettings.closeAdapter();
            sSettings.initLevel = LEVEL_DEBUG;
            sSettings.initClosed = false;
            sSettings.configuring = true;
            sSettings.fileName = null;
            sSettings.adapter = new AndroidLogAdapter();
            sSettings.reset();
        }
        return sSettings;
    }

    public static Settings getSetting() {
        return sSettings;
    }

    public static Printer t(String tag) {
        return new Printer(tag == null ? DEFAULT_TAG : tag);
    }

    public static void d(String tag, String message) {
        t(tag).d(message);
    }

    public static void w(String tag, String message) {
        t(tag).w(message);
    }

    public static void e(String tag, Throwable throwable) {
        t(tag).e(throwable + "\n" + Log.getStackTraceString(throwable));
    }

    /**
     * Closes the output (the log file of a {@link FileLogAdapter}).
     */
    public static void close() {
        synchronized (sSettings) {
            sSettings.closeAdapter();
        }
    }

    static void print(int level, String tag, String message) {
        LogAdapter adapter;
        synchronized (sSettings) {
            sSettings.configuring = false;
            if (sSettings.printingClosed || level < sSettings.logLevel) {
                return;
            }
            adapter = sSettings.adapter;
        }
        if (adapter != null) {
            adapter.log(toPriority(level), tag, message == null ? "null" : message);
        }
    }

    private static int toPriority(int level) {
        switch (level) {
            case LEVEL_DEBUG:
                return Log.DEBUG;
            case LEVEL_WARN:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }

    /**
     * Where the messages go.
     */
    public interface LogAdapter {

        void log(int priority, String tag, String message);

        /**
         * Releases the output; later messages may open it again.
         */
        void close();
    }

    /**
     * The logger's settings. The values given through {@link Logger#init()} are the ones
     * {@link #reset()} returns to.
     */
    public static final class Settings {

        private int initLevel = LEVEL_DEBUG;
        private boolean initClosed;
        private boolean configuring;
        private int logLevel = LEVEL_DEBUG;
        private boolean printingClosed;
        private String fileName;
        private LogAdapter adapter = new AndroidLogAdapter();

        private Settings() {
        }

        /**
         * The lowest level printed. During init it is also the level reset() returns to.
         */
        public synchronized Settings logLevel(int level) {
            logLevel = level;
            if (configuring) {
                initLevel = level;
            }
            return this;
        }

        /**
         * Name of the log file in the app's data directory. File logging starts closed: only a
         * remote log-debug command opens it, for its time span.
         */
        public synchronized Settings fileName(String name) {
            fileName = name;
            initClosed = true;
            printingClosed = true;
            return this;
        }

        /**
         * Sets the output and ends the configuration started by init().
         */
        public synchronized Settings logAdapter(LogAdapter logAdapter) {
            closeAdapter();
            adapter = logAdapter;
            initLevel = logLevel;
            configuring = false;
            return this;
        }

        public synchronized Settings isPrintingClosed(boolean closed) {
            printingClosed = closed;
            return this;
        }

        /**
         * Back to the level and printing state set at init.
         */
        public synchronized Settings reset() {
            logLevel = initLevel;
            printingClosed = initClosed;
            return this;
        }

        /**
         * Full path of the log file, or null when no file name was set or there is no app yet.
         */
        public synchronized String getLogFileName() {
            Application app = SuperUtils.getApplication();
            if (fileName == null || app == null) {
                return null;
            }
            return app.getApplicationInfo().dataDir + File.separator + fileName;
        }

        private void closeAdapter() {
            if (adapter != null) {
                adapter.close();
            }
        }
    }

    /**
     * Prints under one tag.
     */
    public static final class Printer {

        private final String tag;

        private Printer(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            print(LEVEL_DEBUG, tag, message);
        }

        public void w(String message) {
            print(LEVEL_WARN, tag, message);
        }

        public void e(String message) {
            print(LEVEL_ERROR, tag, message);
        }

        /**
         * Logs a finished HTTP exchange at debug level: method and URL, the params sent and the
         * answer.
         */
        public void http(Request request, Map<String, ?> params, String content) {
            StringBuilder builder = new StringBuilder();
            if (request != null) {
                builder.append(request.method()).append(' ').append(request.url());
            }
            builder.append("\nparams: ").append(params);
            builder.append("\nresponse: ").append(content);
            print(LEVEL_DEBUG, tag, builder.toString());
        }
    }
}
