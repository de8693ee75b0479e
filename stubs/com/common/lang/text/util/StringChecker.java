// Stand-in for the com.common.lang text utilities (not served by any registry): only the members this app
// calls; string checks.
package com.common.lang.text.util;

/**
 * String checks.
 */
public final class StringChecker {

    private StringChecker() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
