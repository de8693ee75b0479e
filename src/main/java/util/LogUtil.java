package util;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * Log helper of the older work-order screens; writes through {@link LogUtils}.
 */
public class LogUtil {

    /**
     * Debug message under the tag.
     */
    public static void log(String tag, String message) {
        LogUtils.d(tag, message);
    }

    /**
     * Error message under the tag.
     */
    public static void e(String tag, String message) {
        LogUtils.e(tag, message);
    }
}
