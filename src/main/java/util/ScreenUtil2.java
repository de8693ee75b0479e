package util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * Screen helpers of the older work-order screens (customer info, work-order search, quick-order
 * edit): click wiring, screen width and the bottom choice dialog. Backed by {@link UiUtils}.
 */
public class ScreenUtil2 {

    /**
     * Gives every view the same click listener.
     */
    public static void setOnClickListeners(View.OnClickListener listener, View[] views) {
        UiUtils.setOnClickListener(listener, views);
    }

    /**
     * The same as {@link #setOnClickListeners}, with the views listed one by one.
     */
    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        setOnClickListeners(listener, views);
    }

    /**
     * The same as {@link #setOnClickListeners}.
     */
    public static void setClickListener(View.OnClickListener listener, View[] views) {
        setOnClickListeners(listener, views);
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return UiUtils.getScreenWidth(activity);
    }

    /**
     * A dialog at the bottom of the screen holding the given view; returned unshown, so the caller
     * calls show().
     */
    public static Dialog createDialog(Activity activity, View contentView) {
        return UiUtils.createBottomDialog(activity, contentView);
    }
}
