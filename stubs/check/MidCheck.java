// Stand-in for Tencent MTA analytics internals (com.tencent.wxop.stat, not served by any registry), under
// the top-level package the decompiled MTA event classes in the tree import: only the members they call.
package check;

/**
 * Checks a device id (mid) of the analytics reports.
 */
public final class MidCheck {

    private MidCheck() {
    }

    /**
     * False for null, blank and "0" (the placeholder used when no id is known).
     */
    public static boolean isValid(String mid) {
        return mid != null && mid.trim().length() > 0 && !"0".equals(mid.trim());
    }
}
