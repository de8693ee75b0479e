package com.lordera.qichechaoren_business.librarypublic.view.adapter;

import android.content.Context;

import java.util.List;

/**
 * Single-choice text list adapter of the filter panels (the app's
 * {@link com.lordera.qichechaoren_business.adapter.TextAdapter}), with a way to mark the chosen
 * row without redrawing the list.
 */
public class TextAdapter extends com.lordera.qichechaoren_business.adapter.TextAdapter {

    /**
     * @param bgIdR background of the chosen row
     * @param bgIdN background of the other rows
     */
    public TextAdapter(Context context, String[] items, int bgIdR, int bgIdN) {
        super(context, items, bgIdR, bgIdN);
    }

    public TextAdapter(Context context, List<String> items, int bgIdR, int bgIdN) {
        super(context, items, bgIdR, bgIdN);
    }

    /**
     * Marks the row as chosen; the list shows it at its next redraw.
     */
    public void setSelectedPositionNoNotify(int position) {
        setSelectedPosition(position);
    }
}
