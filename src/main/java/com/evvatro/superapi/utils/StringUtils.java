package com.evvatro.superapi.utils;

/**
 * String helpers of the HTTP layer.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Decodes a response body the server sent in its encoded form (one that does not start with
     * "{"). The encoding belongs to code that hides its strings and is deliberately not
     * reproduced here: the body is returned unchanged, so an encoded body fails to parse as JSON
     * and the request reports a failure. Plain JSON bodies never reach this method.
     */
    public static String mixDecode(String content) {
        return content;
    }
}
