/*
 * Builds a bottom sheet in code: a grey column holding an optional title row, a scrollable list of
 * equal 50dp rows and a separate cancel row. The constructor builds and wires everything. Showing
 * the sheet dims the host activity's window to half alpha. The dismiss listener set in the
 * constructor restores full alpha whether the sheet closes by a pick, the cancel row, the back key
 * or an outside touch. A pick dismisses first and then reports the position and text.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

import java.util.List;

/**
 * Bottom sheet with an optional title, a list of texts and a cancel row: a tap on a text picks it
 * (reported to the {@link OnSelectConfirmClickListener}) and closes the sheet. The screen behind
 * is dimmed while it is shown.
 */
public class BottomPopupListSingle extends PopupWindow {

    private final Context mContext;
    /**
     * Read at click time, so it may be set or changed after the constructor has built the rows.
     */
    private OnSelectConfirmClickListener mListener;

    /**
     * Gets the picked position and text.
     */
    public interface OnSelectConfirmClickListener {
        void onSelect(int position, String text);
    }

    /**
     * @param title shown above the list; null or empty shows none
     */
    public BottomPopupListSingle(Context context, final List<String> items, String title) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The grey shows through the 1-pixel bottom margin of each white row and the 6dp gap above
        // cancel, drawing the separators.
        content.setBackgroundColor(0xfff5f5f5);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title);
            titleView.setTextColor(0xff999999);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            content.addView(titleView);
        }

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Copied into finals so each click listener keeps its own index and text.
                final int position = i;
                final String text = items.get(i);
                TextView item = row(context, text);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss comes before the callback, so the window alpha is already back
                        // to full when the listener runs.
                        dismiss();
                        if (mListener != null) {
                            mListener.onSelect(position, text);
                        }
                    }
                });
                list.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        // Each row takes 50dp plus its 1-pixel margin: at density 3.0 that is 151 pixels, so 4
        // items give 604. The scroll area is capped at half the screen height, so on a 1920-pixel
        // screen 10 items (1510) get 960 and scroll. An empty or null list gives height 0.
        int listHeight = (items == null ? 0 : items.size()) * (dp(context, 50) + 1);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.min(listHeight, maxHeight)));

        // row() already set LinearLayout.LayoutParams, which makes the cast on the next line
        // valid; the top margin opens a 6dp gap above cancel.
        TextView cancel = row(context, context.getString(R.string.alert_dialog_neg_btn_text));
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(context, 6);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel);

        setContentView(content);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent but non-null background, which older platform versions need before outside
        // touches and the back key dismiss a popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PopupAnimation);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    public void setOnSelectConfirmClickListener(OnSelectConfirmClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the sheet at the bottom of the window that holds {@code anchor}.
     */
    public void showAtBottom(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming here covers every show path, including callers that use showAtLocation directly
        // instead of showAtBottom.
        setWindowAlpha(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setWindowAlpha(float alpha) {
        Context context = mContext;
        // Unwraps wrapper contexts down to the hosting Activity; if none is found, nothing is
        // dimmed or restored.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    private static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(0xff333333);
        row.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(context, 50));
        params.bottomMargin = 1;
        row.setLayoutParams(params);
        return row;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
