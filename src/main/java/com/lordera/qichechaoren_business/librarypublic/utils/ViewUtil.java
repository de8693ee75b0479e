package com.lordera.qichechaoren_business.librarypublic.utils;

import android.graphics.Rect;
import android.view.View;

public class ViewUtil {

    public static boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        // x and y must be in the parent's coordinates, because getHitRect reports the view's
        // rectangle that way.
        view.getHitRect(rect);
        boolean contains = rect.contains(x, y);
        return contains;
    }

}
