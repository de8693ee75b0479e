/*
 * Builds a full-width popup as tall as its content: a grey bar with cancel and confirm text
 * buttons sits above the caller's content view, and the popup is pinned to the bottom of the
 * window. Both buttons only close the popup. The one dismiss listener set in the constructor is
 * the only place that reports a close, so cancel reports onDialogCancel first and then
 * onDialogDismiss. Reading the picked values is left to the caller, for example in
 * onDialogDismiss.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

/**
 * Bottom sheet around picker wheels (any content view) with a cancel and a confirm button: cancel
 * tells {@link PickerListener#onDialogCancel()}, and every close (confirm, cancel, back key or a
 * touch outside) tells {@link PickerListener#onDialogDismiss()}.
 */
public class WheelPickerDialog extends PopupWindow {

    /**
     * May be null, and every callback checks it first; the listeners read the field when they
     * fire, so it can be set or replaced after construction.
     */
    private PickerListener pickerListener;

    /**
     * Hears the sheet being cancelled or closed.
     */
    public interface PickerListener {
        void onDialogCancel();

        void onDialogDismiss();
    }

    public WheelPickerDialog(Context context, View content) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = button(context, context.getString(R.string.alert_dialog_neg_btn_text), 0xff666666);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cancel before dismiss(), so one tap gives the listener
                // onDialogCancel and then onDialogDismiss.
                if (pickerListener != null) {
                    pickerListener.onDialogCancel();
                }
                dismiss();
            }
        });
        TextView confirm = button(context, context.getString(R.string.alert_dialog_pos_btn_text), 0xff3675d9);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm has no callback of its own; it reaches the listener only through
                // onDialogDismiss, just like the back key or an outside touch.
                dismiss();
            }
        });
        // Bar height of 44dp in pixels for this display, e.g. 132 px at density 3; both buttons
        // and the spacer use it.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                context.getResources().getDisplayMetrics());
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        // A zero-width spacer with weight 1 takes all the leftover width, which pushes cancel to
        // the left edge and confirm to the right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, height, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // Focusable so the popup gets key events and the back key can close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent background; on older platform versions a PopupWindow needs a background
        // drawable before outside touches and the back key close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PopupAnimation);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (pickerListener != null) {
                    pickerListener.onDialogDismiss();
                }
            }
        });
    }

    public void setPickerListener(PickerListener listener) {
        pickerListener = listener;
    }

    /**
     * Shows the sheet at the bottom of the window that holds {@code parent}.
     */
    public void show(View parent) {
        // BOTTOM|LEFT with zero offsets puts the sheet's bottom-left corner on the window's; the
        // full width comes from MATCH_PARENT in the constructor.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        // The 16dp side padding widens the touch area. Vertical padding is 0 because the 44dp row
        // height and CENTER gravity place the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        button.setPadding(padding, 0, padding, 0);
        return button;
    }
}
