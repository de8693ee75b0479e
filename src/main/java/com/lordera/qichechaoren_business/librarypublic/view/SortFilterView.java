/*
 * Builds a vertical list of sort options once, in the constructor: each name becomes a
 * fixed-height text row followed by a one-pixel divider. A row tap first recolours every row so
 * only the tapped one shows the selected colour, then reports its position and name. The pick is
 * kept only as row colours; no index is stored.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down panel of sort options (one row per name) for a filter tab: the tapped row is marked
 * and reported with its position and text.
 */
public class SortFilterView extends LinearLayout {

    private static final int NORMAL_COLOR = 0xff333333;
    private static final int SELECTED_COLOR = 0xff3675d9;

    /**
     * Text rows only, in name order, so index i matches position i; the layout's children
     * alternate row and divider, so child indexes do not match.
     */
    private final List<TextView> rows = new ArrayList<>();
    private OnSelectListener onSelectListener;

    /**
     * Gets the picked sort option.
     */
    public interface OnSelectListener {
        void getValue(int position, String showText);
    }

    public SortFilterView(Context context, List<String> names) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 44dp and 15dp in pixels, truncated; at density 2.0 that gives 88 and 30.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        // A null list leaves an empty white panel with no rows.
        if (names == null) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            final int position = i;
            final String name = names.get(i);
            TextView row = new TextView(context);
            row.setText(name);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(NORMAL_COLOR);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    // The listener is read at tap time, so one set after construction still gets
                    // the pick; with none, the row is still marked.
                    if (onSelectListener != null) {
                        onSelectListener.getValue(position, name);
                    }
                }
            });
            rows.add(row);
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            View line = new View(context);
            line.setBackgroundColor(0xffeeeeee);
            // The divider is one pixel high, not one dp.
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    private void select(int position) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
