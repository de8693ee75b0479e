/*
 * Wraps PopupWindow with a transparent background and places it above, below, or below-center of
 * an anchor view. Every constructor funnels into the six-argument one, which sets size, focus,
 * outside touch and animation style. Each show method reads the anchor's screen position and
 * detaches the content view from any old parent. It then shifts y (and, for showBelowRight, x) and
 * shows at that top-left point through VdsAgent.
 */
package com.lordera.qichechaoren_business.librarypublic;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypay.R;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * 普通弹出框
 *
 */
public class TipPopupWindow extends PopupWindow {


    public TipPopupWindow(View contentView) {
        // Passes -1 as the animation id, giving a wrap-content, non-focusable window that does not
        // close on outside touches.
        this(contentView, -1);
    }

    /**
     * This constructor always sets an animation: the slide-from-right style, at
     * wrap-content size and not focusable.
     */
    public TipPopupWindow(View contentView, boolean outSideLayOutTouch) {
        this(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false, -1, outSideLayOutTouch);
        setAnimationStyle(R.style.pop_right_display_animation);
    }

    public TipPopupWindow(View contentView, int animationId) {
        this(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, animationId);
    }

    public TipPopupWindow(View contentView, int width, int height, int animationId) {
        this(contentView, width, height, false, animationId);
    }

    public TipPopupWindow(View contentView, int width, int height,
                          boolean focusable, int animationId) {
        this(contentView, width, height, focusable, animationId, false);
    }

    /**
     * All other constructors end here; outSideLayOutTouch decides whether a touch outside the
     * window closes it.
     */
    public TipPopupWindow(View contentView, int width, int height, boolean focusable, int animationId, boolean outSideLayOutTouch) {
        super(contentView, width, height, focusable);
        // Color 0 is fully transparent ARGB, so the window gets a background without drawing
        // anything.
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //点击背景消失设置
        this.setOutsideTouchable(outSideLayOutTouch);
        this.setAnimationStyle(animationId);
    }

    /**
     *
     * @param attach 需要显示在其上的view控件
     */
    public void showAbove(View attach) {
        int[] location = new int[2];
        //获取view的左上角的坐标
        attach.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        View contentView = getContentView();
        // A view can have only one parent, so any earlier parent is emptied before the content is
        // shown again.
        if (contentView != null && contentView.getParent() != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeAllViews();
            }
        }
        //减去之前的距离
        y = y - UiUtils.dipToPx(attach.getContext(), 47);
        // The popup's top sits a fixed 47dp above the anchor's top rather than at its measured
        // height. For example, an anchor top at 500px with density 2 gives 500 − 94 = 406.
        if (!(this instanceof PopupWindow)) {
            super.showAtLocation(attach, Gravity.LEFT | Gravity.TOP, x, y);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, attach, Gravity.LEFT | Gravity.TOP, x, y);
        }
    }

    /**
     *
     * @param attach 需要显示在其下的view控件
     */
    public void showBelow(View attach) {
        int[] location = new int[2];
        attach.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        View contentView = getContentView();
        if (contentView != null && contentView.getParent() != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeAllViews();
            }
        }
        //加上控件和旁边的距离
        y = y + attach.getHeight();
        // The popup is placed at the anchor's left edge, directly under its bottom: an anchor at y
        // 300 that is 120px tall puts the popup top at 420.
        if (!(this instanceof PopupWindow)) {
            super.showAtLocation(attach, Gravity.LEFT | Gravity.TOP, x, y);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, attach, Gravity.LEFT | Gravity.TOP, x, y);
        }
    }

    /**
     *
     * @param attach 需要向右显示其下的view控件
     * @param xOffset 相对于view中线平移的距离
     */
    @SuppressWarnings("deprecation")
    public void showBelowRight(View attach , int xOffset) {
        int[] location = new int[2];
        attach.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        View contentView = getContentView();
        if (contentView != null && contentView.getParent() != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeAllViews();
            }
        }
        Logger2.debugTag("KEY_TAG" , "attach的view的左上角的坐标:" + x + ",偏移的距离：" + xOffset);
        //加上控件和旁边的距离
        x = x + attach.getWidth()/2 - xOffset;
        y = y + attach.getHeight();
        // x is the anchor's horizontal center minus xOffset: left 100, width 80 and xOffset 30
        // give 100 + 40 − 30 = 110. y is the anchor's bottom, as in showBelow.
        if (!(this instanceof PopupWindow)) {
            super.showAtLocation(attach, Gravity.LEFT | Gravity.TOP, x, y);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, attach, Gravity.LEFT | Gravity.TOP, x, y);
        }
    }

}
