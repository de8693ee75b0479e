package dimen;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * Converts dp (dip) values to pixels for the purchase and goods screens; both spellings round to
 * the nearest pixel like UiUtils.dipToPx.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dipToPx(Context context, int dip) {
        return UiUtils.dipToPx(context, dip);
    }

    public static int dip2px(Context context, int dip) {
        return UiUtils.dipToPx(context, dip);
    }
}
