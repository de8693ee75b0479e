/*
 * Reads screen size and display metrics and converts between dp and pixels using the display
 * density.
 */
package com.lordera.qccr.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    public static Point getScreenResolution(Context context) {
        WindowManager winMngr =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point resolution = new Point();
        winMngr.getDefaultDisplay().getSize(resolution);
        return resolution;
    }

    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the result. For example, 7 dp at density 1.5 is
        // 10.5, plus 0.5 gives 11 px. Negative inputs truncate toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The reverse uses the same rounding: 11 px at density 1.5 is 7.33, which gives 7 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to Resources.getSystem(), so metrics are still returned.
        Resources resources = (context == null ? Resources.getSystem()
                : context.getResources());
        return resources.getDisplayMetrics();
    }

}
