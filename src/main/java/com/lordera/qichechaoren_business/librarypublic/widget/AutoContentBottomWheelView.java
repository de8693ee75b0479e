package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lordera.qichechaoren_business.librarypublic.R;

/**
 * Bottom sheet with any content: full width, as tall as its content (or as set), slides in from
 * the bottom, closed by the back key or a touch outside; optionally dims the screen behind it
 * while shown.
 */
public class AutoContentBottomWheelView extends PopupWindow {

    private final Context context;
    private final boolean dimBehind;

    /**
     * @param dimBehind whether the screen behind is dimmed while the sheet is shown
     */
    public AutoContentBottomWheelView(final Context context, View contentView, final boolean dimBehind) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.dimBehind = dimBehind;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PopupAnimation);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBehind) {
                    setWindowAlpha(context, 1f);
                }
            }
        });
    }

    /**
     * Shows the sheet at the bottom of the window that holds {@code anchor}.
     */
    public void showAtBottom(View anchor) {
        // Dimmed on each show, so a sheet shown again after a dismiss dims the screen again.
        if (dimBehind) {
            setWindowAlpha(context, 0.5f);
        }
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    private static void setWindowAlpha(Context context, float alpha) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
