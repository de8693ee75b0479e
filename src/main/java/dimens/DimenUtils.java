package dimens;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * Converts dp (dip) values to pixels (rounded to the nearest pixel like UiUtils.dipToPx); used for
 * list divider spacing.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dipToPx(Context context, int dip) {
        return UiUtils.dipToPx(context, dip);
    }

    public static int dpToPx(Context context, int dp) {
        return UiUtils.dipToPx(context, dp);
    }
}
