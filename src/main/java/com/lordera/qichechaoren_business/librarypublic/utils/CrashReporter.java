package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * Reports faults to the crash service through {@link BuglyUtil2}: caught exceptions, and
 * failed requests with what came back.
 */
public class CrashReporter {

    public static void report(Throwable throwable) {
        BuglyUtil2.reportException(throwable);
    }

    /**
     * Logs the message with the response (or error text) that went with it.
     */
    public static void report(String message, Object response) {
        BuglyUtil2.logResponse(message, response);
    }
}
