/*
 * Forwards log calls to one settable ILogger; calls are dropped while none is set, and
 * setLogger(null) turns forwarding off again.
 */
package com.evvatro.nebulaapi.utils;

public class ExternalLogger {

    private static ILogger logger = null;

    public static void setLogger(ILogger logger) {
        ExternalLogger.logger = logger;
    }

    public static void log(Object tag, Object msg) {
        if (logger != null) {
            logger.logger(tag, msg);
        }
    }

    public interface ILogger {
        void logger(Object tag, Object msg);
    }
}
