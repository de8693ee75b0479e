package com.evvatro.superapi.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen facts for the request headers.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Full screen size in pixels (width, height), system bars included where the platform can
     * tell; 0*0 when there is no window manager.
     */
    public static Point getScreenResolution(Context context) {
        Point point = new Point();
        WindowManager manager = context == null ? null
                : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            return point;
        }
        Display display = manager.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point;
    }
}
