package com.evvatro.widget.errorlayout.utils;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density (see
 * {@link com.evvatro.widget.errorlayout.util.DensityUtil}).
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return com.evvatro.widget.errorlayout.util.DensityUtil.dip2px(context, dpValue);
    }
}
