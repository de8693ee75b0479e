package ft;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * Log helper of the old work-order models.
 */
public class LogUtil {

    /**
     * Error message under the tag.
     */
    public static void logError(String tag, String message) {
        LogUtils.errorTag(tag, message);
    }
}
