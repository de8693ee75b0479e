/*
 * Formats messages and writes them to logcat and to a per-day text file according to one shared
 * Config. Each public level method passes its level and optional tag to log, which checks the main
 * switch, then each target's own switch and lowest level, and returns early if neither target
 * takes the message. The body is built from the arguments and, when heads are on, a head with the
 * thread and the first caller outside the logger; both targets get the same text. File lines are
 * formatted on the calling thread and appended in order by one lazily created background thread.
 */
package com.evvatro.superapi.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's general log: v/d/i/w/e/a with an optional tag, printed to logcat and, when switched
 * on, to a daily file. {@link #init(Context)} returns the {@link Config} to set it up; the log is
 * off until {@code setLogSwitch(true)}.
 */
public final class ALog {

    /**
     * These are the android.util.Log priorities, V lowest and A highest, so the filters compare
     * them directly.
     */
    public static final int V = Log.VERBOSE;
    public static final int D = Log.DEBUG;
    public static final int I = Log.INFO;
    public static final int W = Log.WARN;
    public static final int E = Log.ERROR;
    public static final int A = Log.ASSERT;

    private static final String DEFAULT_TAG = "ALog";
    /**
     * Boxes each console message when the border switch is on; every inner line gets the left
     * border.
     */
    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    private static final String LEFT_BORDER = "│ ";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";

    /**
     * One config for the whole process; init and getConfig both return this same object.
     */
    private static final Config sConfig = new Config();
    /**
     * Created on the first file write and kept afterwards.
     */
    private static ExecutorService sFileExecutor;

    private ALog() {
    }

    public static Config init(Context context) {
        // A null context leaves the default folder unset, so file output then needs setDir.
        if (context != null) {
            sConfig.defaultDir = new File(context.getApplicationContext().getCacheDir(), "log").getPath();
        }
        return sConfig;
    }

    public static Config getConfig() {
        return sConfig;
    }

    public static void v(Object... contents) {
        log(V, null, contents);
    }

    public static void vTag(String tag, Object... contents) {
        log(V, tag, contents);
    }

    public static void d(Object... contents) {
        log(D, null, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(D, tag, contents);
    }

    public static void i(Object... contents) {
        log(I, null, contents);
    }

    public static void iTag(String tag, Object... contents) {
        log(I, tag, contents);
    }

    public static void w(Object... contents) {
        log(W, null, contents);
    }

    public static void wTag(String tag, Object... contents) {
        log(W, tag, contents);
    }

    public static void e(Object... contents) {
        log(E, null, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(E, tag, contents);
    }

    public static void a(Object... contents) {
        log(A, null, contents);
    }

    public static void aTag(String tag, Object... contents) {
        log(A, tag, contents);
    }

    private static void log(int level, String tag, Object... contents) {
        Config config = sConfig;
        // Checked first so a switched-off log does no formatting.
        if (!config.logSwitch) {
            return;
        }
        // Each target has its own switch and lowest level; e.g. with consoleFilter W, a D message
        // skips logcat but can still reach the file.
        boolean toConsole = config.consoleSwitch && level >= config.consoleFilter;
        boolean toFile = config.log2FileSwitch && level >= config.fileFilter;
        if (!toConsole && !toFile) {
            return;
        }
        // Tag order: the call's tag, then the global tag, then "ALog"; empty strings count as
        // missing.
        String finalTag = !TextUtils.isEmpty(tag) ? tag
                : !TextUtils.isEmpty(config.globalTag) ? config.globalTag : DEFAULT_TAG;
        String body = bodyOf(contents);
        // Built once for both targets; the stack walk skips every ALog frame, so the depth at
        // which this runs does not change the result.
        String head = config.logHeadSwitch ? headOf(config.stackDeep) : null;
        if (toConsole) {
            printConsole(level, finalTag, head, body, config.borderSwitch);
        }
        if (toFile) {
            printFile(level, finalTag, head, body, config);
        }
    }

    /**
     * One content is printed as it is; several are printed one a line as args[i] = value.
     */
    private static String bodyOf(Object... contents) {
        // Reached only when null is passed as the whole array; an empty array gives an empty body.
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return toText(contents[0]);
        }
        StringBuilder builder = new StringBuilder();
        // Several contents are numbered; e.g. d("a", 3) gives two lines, args[0] = a and args[1] =
        // 3.
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append("args[").append(i).append("] = ").append(toText(contents[i]));
        }
        return builder.toString();
    }

    private static String toText(Object content) {
        // Object arrays print their elements, nested arrays too; primitive arrays are not Object[]
        // and fall to String.valueOf.
        if (content instanceof Object[]) {
            return Arrays.deepToString((Object[]) content);
        }
        if (content instanceof Throwable) {
            // A Throwable prints its full stack trace, not just its message.
            return Log.getStackTraceString((Throwable) content);
        }
        return String.valueOf(content);
    }

    /**
     * Thread name and the caller's place, skipping the frames of ALog and of the app's log
     * wrappers; stackDeep places are shown.
     */
    private static String headOf(int stackDeep) {
        // The trace starts at headOf itself; the loop skips ALog's frames and any class whose name
        // ends in .Logger2 to reach the first outside caller.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int start = 0;
        while (start < stack.length && isLogFrame(stack[start].getClassName())) {
            start++;
        }
        StringBuilder builder = new StringBuilder("Thread: ").append(Thread.currentThread().getName());
        // At least one place is shown even when stackDeep is 0 or negative; if every frame is a
        // log frame, only the thread line remains.
        for (int i = start; i < stack.length && i < start + Math.max(1, stackDeep); i++) {
            StackTraceElement element = stack[i];
            builder.append("\n").append(element.getClassName()).append('.').append(element.getMethodName())
                    .append('(').append(element.getFileName()).append(':').append(element.getLineNumber()).append(')');
        }
        return builder.toString();
    }

    private static boolean isLogFrame(String className) {
        return className.equals(ALog.class.getName()) || className.endsWith(".Logger2");
    }

    private static void printConsole(int level, String tag, String head, String body, boolean border) {
        StringBuilder builder = new StringBuilder();
        if (border) {
            builder.append(TOP_BORDER).append('\n');
        }
        if (head != null) {
            // With the border on, every line of head and body gets the left border; without it,
            // head and body are simply joined by a newline.
            builder.append(border ? prefixLines(head) : head).append('\n');
        }
        builder.append(border ? prefixLines(body) : body);
        if (border) {
            builder.append('\n').append(BOTTOM_BORDER);
        }
        // The whole message goes out in one println call under the chosen tag and level.
        Log.println(level, tag, builder.toString());
    }

    private static String prefixLines(String text) {
        // Prefixes the first line and every line that follows a newline.
        return LEFT_BORDER + text.replace("\n", "\n" + LEFT_BORDER);
    }

    /**
     * Appends to dir/prefix-yyyy-MM-dd.txt on a background thread.
     */
    private static void printFile(int level, String tag, String head, String body, Config config) {
        // An explicit dir wins; with neither dir nor init's default, nothing is written to a file.
        final String dir = TextUtils.isEmpty(config.dir) ? config.defaultDir : config.dir;
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        // One Date serves both the file name and the line time, so a line formatted at midnight
        // lands in the file of its own date.
        Date now = new Date();
        // A new SimpleDateFormat per call keeps formatters from being shared between threads, as
        // that class is not thread-safe.
        final String fileName = (TextUtils.isEmpty(config.filePrefix) ? "alog" : config.filePrefix) + "-"
                + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt";
        // The level letter is "VDIWEA" indexed by level minus V, e.g. W (5) gives index 3, 'W';
        // levels outside 2 to 7 are clamped to the first or last letter.
        final String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " "
                + "VDIWEA".charAt(Math.max(0, Math.min(5, level - V))) + "/" + tag + ": "
                + (head == null ? "" : head + "\n") + body + "\n";
        // The lock makes racing first writes create one executor, not several.
        synchronized (ALog.class) {
            if (sFileExecutor == null) {
                // One worker thread, so lines are appended in the order they were submitted.
                sFileExecutor = Executors.newSingleThreadExecutor();
            }
        }
        sFileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                File folder = new File(dir);
                // If the folder is missing and cannot be made, the line is dropped silently.
                if (!folder.exists() && !folder.mkdirs()) {
                    return;
                }
                Writer writer = null;
                try {
                    // Opened in append mode for each line and closed in finally, so each line is
                    // written out before the next task runs.
                    writer = new OutputStreamWriter(new FileOutputStream(new File(folder, fileName), true), "UTF-8");
                    writer.write(line);
                } catch (IOException e) {
                    // Reported with Log.w directly; going through ALog would queue another file
                    // write that could fail the same way.
                    Log.w(DEFAULT_TAG, "write log file failed: " + e);
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * ALog's settings; each setter returns the config so calls can be chained.
     */
    public static final class Config {

        /**
         * Volatile so settings changed on one thread are seen by log calls on others; the main
         * switch is off by default.
         */
        private volatile boolean logSwitch;
        private volatile boolean consoleSwitch = true;
        private volatile String globalTag;
        private volatile boolean logHeadSwitch = true;
        /**
         * File output is off by default even when the main switch is on.
         */
        private volatile boolean log2FileSwitch;
        private volatile String dir;
        /**
         * Set only by init and used when dir is empty.
         */
        private volatile String defaultDir;
        private volatile String filePrefix = "alog";
        private volatile boolean borderSwitch = true;
        private volatile int consoleFilter = V;
        private volatile int fileFilter = V;
        /**
         * Values below 1 still show one caller place.
         */
        private volatile int stackDeep = 1;

        private Config() {
        }

        /**
         * The main switch; off, nothing is printed anywhere.
         */
        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        /**
         * The tag of untagged messages; null or empty means "ALog".
         */
        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        /**
         * Whether each message starts with the thread and the caller's place.
         */
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        /**
         * Folder of the log files; empty means the "log" folder in the app's cache directory.
         */
        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        /**
         * Lowest level printed to logcat (Log.VERBOSE … Log.ASSERT).
         */
        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        /**
         * How many caller places the head shows.
         */
        public Config setStackDeep(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }

        @Override
        public String toString() {
            // dir shows the folder file writes would actually use, falling back to init's default.
            return "switch: " + logSwitch
                    + "\nconsole: " + consoleSwitch
                    + "\ntag: " + (TextUtils.isEmpty(globalTag) ? "null" : globalTag)
                    + "\nhead: " + logHeadSwitch
                    + "\nfile: " + log2FileSwitch
                    + "\ndir: " + (TextUtils.isEmpty(dir) ? defaultDir : dir)
                    + "\nfilePrefix: " + filePrefix
                    + "\nborder: " + borderSwitch
                    + "\nconsoleFilter: " + consoleFilter
                    + "\nfileFilter: " + fileFilter
                    + "\nstackDeep: " + stackDeep;
        }
    }
}
