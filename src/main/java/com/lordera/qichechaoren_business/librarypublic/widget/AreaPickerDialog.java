package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Bottom action sheet listing area names to pick one level (province, city or district) at a
 * time ({@link ActionSheetDialog}); the picked row is reported by its 1-based position.
 */
public class AreaPickerDialog extends ActionSheetDialog {

    /**
     * Colour of the area names.
     */
    public enum PickerTheme {
        Blue(SheetItemColor.Blue), Red(SheetItemColor.Red);

        private final SheetItemColor color;

        PickerTheme(SheetItemColor color) {
            this.color = color;
        }
    }

    /**
     * Gets the picked row: position 1 is the first name. Override either method.
     */
    public abstract static class OnAreaSelectListener {

        public void onSelect(int position) {
        }

        public void onAreaSelect(int position) {
            onSelect(position);
        }
    }

    public AreaPickerDialog(Context context) {
        super(context);
    }

    /**
     * Makes the sheet; must run before the other calls.
     */
    public AreaPickerDialog builder() {
        build();
        return this;
    }

    /**
     * Same as {@link #builder()}.
     */
    public AreaPickerDialog init() {
        return builder();
    }

    /**
     * Lists {@code names}, replacing the rows listed before.
     */
    public AreaPickerDialog addItems(List<String> names, PickerTheme theme, final OnAreaSelectListener listener) {
        addSheetItems(names, theme != null ? theme.color : null, new OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (listener != null) {
                    listener.onAreaSelect(which);
                }
            }
        });
        return this;
    }

    /**
     * Same as {@link #addItems}.
     */
    public AreaPickerDialog setAreas(List<String> names, PickerTheme theme, OnAreaSelectListener listener) {
        return addItems(names, theme, listener);
    }

    /**
     * The cancel row runs {@code listener}, then closes the sheet.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    /**
     * Same as {@link #setOnCancelClickListener}.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }
}
