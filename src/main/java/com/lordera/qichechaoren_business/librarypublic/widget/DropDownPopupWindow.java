package com.lordera.qichechaoren_business.librarypublic.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Full-width filter panel shown below an anchor (e.g. a tab): focusable, closed by the back key or
 * a touch outside it, filling the room below the anchor unless given a height.
 */
public class DropDownPopupWindow extends PopupWindowSupport7 {

    public DropDownPopupWindow(View contentView) {
        this(contentView, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * @param height height in pixels (or a LayoutParams constant)
     */
    public DropDownPopupWindow(View contentView, int height) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
