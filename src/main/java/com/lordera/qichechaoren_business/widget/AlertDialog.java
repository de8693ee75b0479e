/*
 * Builds a modal dialog through chained calls. build() inflates the layout, hides every part and
 * creates the Dialog; the setters then fill in texts and listeners and record which parts were
 * set. show() makes those parts visible through updateViews and then shows the dialog. build()
 * must run before any setter or show(), since each of them uses the views or the Dialog it
 * creates. Empty texts fall back to default labels, and a dialog with no buttons gets a single
 * button that only dismisses it.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

public class AlertDialog {
    private Context context;
    /**
     * Package-visible so the button click listeners can dismiss it.
     */
    Dialog dialog;
    private LinearLayout rootLayout;
    private Display display;
    private TextView titleView;
    private TextView subtitleView;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private ImageView iconView;
    /**
     * Written by the setters and read only in updateViews, which decides from these flags what to
     * show.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;
    private boolean hasSubtitle = false;

    /**
     * Keeps the default display so build() can size the dialog from its width.
     */
    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog build() {
        View view = LayoutInflater.from(context).inflate(
                2130968685, null);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_alertdialog);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        // Every part starts hidden; updateViews shows only the parts whose flags were set.
        titleView.setVisibility(View.GONE);
        subtitleView = (TextView) view.findViewById(R.id.tv_subtitle);
        subtitleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.tv_message);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        iconView = (ImageView) view.findViewById(R.id.vertical_line);
        iconView.setVisibility(View.GONE);
        dialog = new Dialog(context, 2131296376);
        // Once the view is attached, its root is sized to 85% of the display width, for example
        // 918 px on a 1080 px display; the cast drops any fraction.
        dialog.setContentView(view);
        // 调整dialog背景大小
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        hasTitle = true;
        // An empty title becomes a default label; any other value, null included, is passed to
        // setText as it is.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public AlertDialog setTitleIcon(int iconId) {
        // Marks the title as set even when iconId is 0 and nothing is attached, so the title view
        // is still shown.
        hasTitle = true;
        if (iconId != 0) {
            Drawable icon = context.getResources().getDrawable(iconId);
            // setCompoundDrawables draws the drawable within its own bounds, so they are first set
            // to its minimum size.
            icon.setBounds(0, 0, icon.getMinimumWidth(),
                    icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon, null, null, null);
        }
        return this;
    }

    public AlertDialog setSubtitle(String subtitle) {
        hasSubtitle = true;
        if ("".equals(subtitle)) {
            subtitleView.setText("标题");
        } else {
            subtitleView.setText(subtitle);
        }
        return this;
    }

    public AlertDialog setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public AlertDialog setMessageIcon(int iconId) {
        // As in setTitleIcon, the message counts as set even when iconId is 0.
        hasMessage = true;
        if (iconId != 0) {
            Drawable icon = context.getResources().getDrawable(iconId);
            icon.setBounds(0, 0, icon.getMinimumWidth(),
                    icon.getMinimumHeight());
            messageView.setCompoundDrawables(icon, null, null, null);
        }
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        // Needs build() first, since the Dialog is created there.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text,
                                         final View.OnClickListener listener) {
        hasPositive = true;

        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // The wrapper runs the caller's listener, if there is one, and then dismisses the dialog,
        // so every tap on this button closes it.
        positiveButton.setOnClickListener(new AlertDialog$1(this, listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text,
                                         final View.OnClickListener listener) {
        hasNegative = true;

        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        // Wrapped the same way as the positive button: the listener runs if it is given, then the
        // dialog is dismissed.
        negativeButton.setOnClickListener(new AlertDialog$2(this, listener));
        return this;
    }

    private void updateViews() {
        // With neither a title nor a message set, the title shows a default text so the dialog is
        // not blank.
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasSubtitle) {
            subtitleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        // With no button set, the positive button gets a default label and a listener that only
        // dismisses, so the dialog can always be closed.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(2130837570);
            positiveButton.setOnClickListener(new AlertDialog$3(this));
        }

        // When both buttons are set, each gets its own background and the view between them is
        // shown; a single button gets the same background resource as the no-button case.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(2130837569);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton
                    .setBackgroundResource(2130837568);
            iconView.setVisibility(View.VISIBLE);
        }

        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(2130837570);
        }

        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton
                    .setBackgroundResource(2130837570);
        }
    }

    public void show() {
        // Without a subtitle, the message gets 15 dp of top and bottom padding, converted to
        // pixels by UiUtils; this also sets its left and right padding to 0.
        if(hasSubtitle == false) {
            messageView.setPadding(0, UiUtils.dipToPx(context,15) , 0, UiUtils.dipToPx(context,15));
        }
        // updateViews runs here rather than in the setters, so what is visible depends only on
        // which setters were called before show().
        updateViews();
        dialog.show();
    }

    /**
     * 当前内容设为左对齐
     */
    public void setMessageLeftAligned() {
        // setLineSpacing(0, 1) means no extra spacing and a multiplier of 1.
        messageView.setGravity(Gravity.LEFT);
        messageView.setLineSpacing(0, 1);
    }

    public void setCanceledOnTouchOutside(boolean isOutsideTouch) {
        // Like the other Dialog calls, this needs build() to have run first.
        dialog.setCanceledOnTouchOutside(isOutsideTouch);
    }

    public void  setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
