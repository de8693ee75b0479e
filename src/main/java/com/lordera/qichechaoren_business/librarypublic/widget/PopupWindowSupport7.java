package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down placement also works on Android 7 and later, where a window as tall
 * as the screen shown below an anchor covers the anchor: there it is made as tall as the room
 * below the anchor.
 */
public class PopupWindowSupport7 extends PopupWindow {

    public PopupWindowSupport7(Context context) {
        super(context);
    }

    public PopupWindowSupport7(int width, int height) {
        super(width, height);
    }

    public PopupWindowSupport7(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitBelow(View anchor) {
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect anchorRect = new Rect();
            anchor.getGlobalVisibleRect(anchorRect);
            Rect screen = new Rect();
            anchor.getWindowVisibleDisplayFrame(screen);
            int room = screen.bottom - anchorRect.bottom;
            if (room > 0) {
                setHeight(room);
            }
        }
    }
}
