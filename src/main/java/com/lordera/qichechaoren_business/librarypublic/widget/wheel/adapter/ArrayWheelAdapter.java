package com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter;

import android.content.Context;

/**
 * Items of a {@link com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView} taken
 * from an array (shown by their {@code toString()}), with the text size and colour to draw them.
 */
public class ArrayWheelAdapter<T> {

    private static final int DEFAULT_TEXT_SIZE = 15;
    private static final int DEFAULT_TEXT_COLOR = 0xff666666;

    private final T[] items;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int textColor = DEFAULT_TEXT_COLOR;

    /**
     * @param context the wheel's context (unused; kept for the usual adapter shape)
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }
}
