/*
 * Static logging entry points that each pass their arguments unchanged to the matching Logger2
 * method, covering debug, verbose, warn and error under several alias names, plus logException.
 * The tagged variants hand a message and varargs args to Logger2 for formatting, while the
 * untagged debug and error take a plain message. The class holds no state and filters nothing, so
 * any change of level, format or persistence belongs in Logger2.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * Tagged logging of the app; writes through {@link Logger2}, so errors are also kept in the
 * exception log.
 */
public class LogUtils {

    protected LogUtils() {
    }

    /**
     * A debug line without a tag.
     */
    public static void debug(String message) {
        Logger2.debug(message);
    }

    /**
     * debug("x") resolves to the one-argument overload above, because Java prefers a non-varargs
     * match; with two or more strings, the first one becomes the tag.
     */
    public static void debug(String tag, String message, Object... args) {
        Logger2.debugTag(tag, message, args);
    }

    public static void debugTag(String tag, String message, Object... args) {
        Logger2.debugTag(tag, message, args);
    }

    /**
     * d, w and e are short aliases of debugTag, warnTag and errorTag.
     */
    public static void d(String tag, String message, Object... args) {
        Logger2.debugTag(tag, message, args);
    }

    public static void verbose(String tag, String message, Object... args) {
        Logger2.verboseTag(tag, message, args);
    }

    public static void verboseTag(String tag, String message, Object... args) {
        Logger2.verboseTag(tag, message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        Logger2.warnTag(tag, message, args);
    }

    public static void warnTag(String tag, String message, Object... args) {
        Logger2.warnTag(tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        Logger2.warnTag(tag, message, args);
    }

    /**
     * An error without a tag.
     */
    public static void error(String message) {
        Logger2.error(message);
    }

    public static void error(String tag, String message, Object... args) {
        Logger2.errorTag(tag, message, args);
    }

    public static void errorTag(String tag, String message, Object... args) {
        Logger2.errorTag(tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        Logger2.errorTag(tag, message, args);
    }

    /**
     * The Throwable itself is passed on, and Logger2 decides how its stack trace is written.
     */
    public static void logException(String tag, Throwable ex) {
        Logger2.logException(tag, ex);
    }
}
