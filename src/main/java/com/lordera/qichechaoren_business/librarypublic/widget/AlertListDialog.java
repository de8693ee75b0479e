/*
 * Builds a white, rounded confirm dialog in code with no layout file. builder() creates every view
 * and the Dialog, the setters fill the title, message and name/value rows and wire the buttons,
 * and show() displays it. Every setter and show() uses views that builder() creates, so it must be
 * called first; each setter returns this so the calls chain. Both buttons go through closing(),
 * which runs the caller's listener and then dismisses, so either tap closes the dialog even when
 * no listener is set.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.AlertListDialogBean;

import java.util.List;

/**
 * Confirm dialog that lists name/value pairs under its title and message, with cancel and confirm
 * buttons; either button closes it after running its listener. Built by chained calls after
 * {@link #builder()}.
 */
public class AlertListDialog {

    /**
     * Used to build the views, convert dp values and read the screen width.
     */
    private final Context context;
    /**
     * Null until builder() runs; the setters and show() rely on these fields being filled there.
     */
    private Dialog dialog;
    private TextView titleView;
    private TextView messageView;
    private LinearLayout dataLayout;
    private TextView negButton;
    private TextView posButton;

    public AlertListDialog(Context context) {
        this.context = context;
    }

    /**
     * Makes the dialog; must run before the other calls.
     */
    public AlertListDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackgroundDrawable(background);
        // At a density of 2.0 this is 32 pixels; dp() truncates fractions, so at a density of
        // 2.75, 8dp becomes 22 pixels.
        int padding = dp(16);

        titleView = text(17, 0xff333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        // Hidden until setTitle gets non-empty text, so a dialog without a title leaves no blank
        // band above the message.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        messageView = text(14, 0xff666666);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, dp(10), padding, 0);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        dataLayout = new LinearLayout(context);
        dataLayout.setOrientation(LinearLayout.VERTICAL);
        dataLayout.setPadding(padding, dp(10), padding, padding);
        root.addView(dataLayout);

        View line = new View(context);
        line.setBackgroundColor(0xffe5e5e5);
        // A 1-pixel line separating the rows from the buttons.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negButton = button(R.string.alert_dialog_neg_btn_text, 0xff666666);
        posButton = button(R.string.alert_dialog_pos_btn_text, 0xff3675d9);
        // Zero width with weight 1 on both buttons splits the row evenly around the 1-pixel
        // divider.
        buttons.addView(negButton, new LinearLayout.LayoutParams(0, dp(45), 1f));
        View divider = new View(context);
        divider.setBackgroundColor(0xffe5e5e5);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(posButton, new LinearLayout.LayoutParams(0, dp(45), 1f));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of root show instead of the
            // window's default frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog spans 85% of the screen width, so a 1080-pixel-wide screen gives 918
            // pixels; the height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public AlertListDialog setTitle(String title) {
        titleView.setText(title);
        // An empty or null title hides the view again, so calling setTitle("") after a title
        // removes it.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertListDialog setMsg(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * One row per entry: its name on the left, its value on the right.
     */
    public AlertListDialog setData(List<AlertListDialogBean> data) {
        // Rows from an earlier call are removed first, so each call replaces the list; null leaves
        // it empty.
        dataLayout.removeAllViews();
        if (data == null) {
            return this;
        }
        for (AlertListDialogBean bean : data) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, dp(4), 0, dp(4));
            TextView name = text(14, 0xff999999);
            name.setText(bean.getKey());
            row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView value = text(14, 0xff333333);
            value.setGravity(Gravity.RIGHT);
            value.setText(bean.getValue());
            // Width 0 with weight 1 gives the value all the width left after the name and the 12dp
            // gap, and right gravity pushes it to the right edge.
            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            valueParams.leftMargin = dp(12);
            row.addView(value, valueParams);
            dataLayout.addView(row);
        }
        return this;
    }

    /**
     * The cancel button runs {@code listener} (may be null), then closes the dialog.
     */
    public AlertListDialog setNegativeButton(final View.OnClickListener listener) {
        // Replaces the default closing(null) listener set in button(), so the dialog still closes
        // after listener runs.
        negButton.setOnClickListener(closing(listener));
        return this;
    }

    /**
     * The confirm button runs {@code listener} (may be null), then closes the dialog.
     */
    public AlertListDialog setPositiveButton(final View.OnClickListener listener) {
        posButton.setOnClickListener(closing(listener));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The listener runs before dismiss, so it runs while the dialog is still showing.
     */
    private View.OnClickListener closing(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        };
    }

    private TextView text(float sizeSp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    private TextView button(int textRes, int color) {
        TextView view = text(16, color);
        view.setText(textRes);
        view.setGravity(Gravity.CENTER);
        // A default, so a button closes the dialog even if its setter is never called.
        view.setOnClickListener(closing(null));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
