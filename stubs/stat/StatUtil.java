// Stand-in for Tencent MTA analytics internals (com.tencent.wxop.stat, not served by any registry), under
// the top-level package the decompiled MTA event classes in the tree import: only the members they call;
// nothing about the device, the network operator or the user is collected.
package stat;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Values of an analytics report. Only the app version is read; the operator is unknown, the user
 * never counts as active, there is no server clock (time difference 0) and no network-change
 * reports.
 */
public final class StatUtil {

    private static final AtomicInteger EVENT_INDEX = new AtomicInteger();

    private StatUtil() {
    }

    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * The app's version name, or null when it cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Number of the next event of this process: 1, 2, 3, …
     */
    public static int getEventIndex(Context context) {
        return EVENT_INDEX.incrementAndGet();
    }

    public static int getActiveState(Context context) {
        return 0;
    }

    /**
     * Seconds between the device clock and the server clock; there is no server, so 0.
     */
    public static long getDeviceTime(Context context, boolean refresh) {
        return 0L;
    }

    public static boolean isNctsEnabled(Context context) {
        return false;
    }

    /**
     * The network operator; not collected, so "".
     */
    public static String getOperator(Context context) {
        return "";
    }
}
