/*
 * Reports whether an "su" file exists in any of six system directories. The answer is cached in a
 * static field, so the file checks run only until one call has settled it.
 */
package app.util;

import java.io.File;

final class RootDetector {

    // root: -1 means unknown, 1 means yes, 0 means no
    private static int rootState = -1;

    public static boolean isRooted() {
        if (rootState == 1) {
            return true;
        }
        if (rootState == 0) {
            return false;
        }
        boolean retval = false;
        final String[] paths = {
                "/bin/",
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
        };
        // Any exception while probing ends the scan and counts as not found, so the cached answer
        // becomes 0.
        try {
            for (int i = 0, len = paths.length; i < len; i++) {
                String path = paths[i];
                if (new File(path + "su").exists()) {
                    retval = true;
                    rootState = 1;
                    break;
                }
            }
        } catch (Exception e) {
        }
        if (retval) {
            return true;
        } else {
            rootState = 0;
            return false;
        }
    }
}
