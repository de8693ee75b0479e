package util;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * Dimension helpers of the store screens (e.g. the third-party platform list spacing). Backed by
 * {@link UiUtils}.
 */
public class DimenUtils {

    /**
     * Converts dp to whole pixels for the given context's screen density.
     */
    public static int dp2px(Context context, float dp) {
        return UiUtils.dp2px(context, dp);
    }
}
