/*
 * View helpers: a hit test in parent coordinates, plus dialog and click-listener setup forwarded
 * to UiUtils.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ViewUtil {

    public static boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        // getHitRect gives the view's bounds in its parent's coordinates, so x and y must be in
        // that space too. Rect.contains includes the left and top edges but not the right and
        // bottom ones.
        view.getHitRect(rect);
        boolean contains = rect.contains(x, y);
        return contains;
    }

    /**
     * A dialog with a title, a message and two buttons; the listener is the positive button's.
     */
    public static void showConfirmDialog(Context context, String positiveText, String negativeText, String title,
            String message, View.OnClickListener listener) {
        UiUtils.showDialog(context, positiveText, negativeText, title, message, listener);
    }

    public static void setOnClickListener(View.OnClickListener onClick, View... views) {
        UiUtils.setViewsOnClickListener(onClick, views);
    }

    public static void setOnLongClickListener(View.OnLongClickListener longClickListener, View... views) {
        UiUtils.setViewsOnLongClickListener(longClickListener, views);
    }

    public static CharSequence getText(Context context, int resId) {
        // Returns the resource as a CharSequence, so any styling spans in it are kept.
        return context.getText(resId);
    }

}
