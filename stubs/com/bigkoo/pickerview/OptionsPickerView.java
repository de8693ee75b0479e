// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): only the members this app calls;
// picks one option from a list in a plain bottom dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Option picker: a dialog at the bottom of the screen with a title bar (cancel, title, submit)
 * and a wheel of the options' texts. Submit reports the picked index as options1 (the second and
 * third levels are 0) with the submit button as the view.
 */
public class OptionsPickerView<T> {
    private final Builder builder;
    private final List<T> items = new ArrayList<>();

    /** Receives the picked indices. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        items.addAll(optionsItems);
    }

    public void show() {
        Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(context, android.R.string.cancel, builder.cancelColor);
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setGravity(Gravity.CENTER);
        final Button submit = button(context, android.R.string.ok, builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        final NumberPicker wheel = new NumberPicker(context);
        String[] texts = new String[Math.max(1, items.size())];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        if (items.isEmpty()) {
            texts[0] = "";
        }
        wheel.setDisplayedValues(texts);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setValue(Math.min(builder.option1, texts.length - 1));
        wheel.setWrapSelectorWheel(false);
        root.addView(wheel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.listener != null && !items.isEmpty()) {
                    builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
                }
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(Color.alpha(builder.backgroundId) / 255f);
        }
        dialog.show();
    }

    private static Button button(Context context, int text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return button;
    }

    /** Builds an OptionsPickerView. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        /**
         * This stub stores the content text size, divider colour, centre text colour and
         * centre-label flag but never reads them, so they do not change the wheel; the library
         * applies these settings to its wheel view.
         */
        private int contentTextSize = 18;
        private int dividerColor = Color.LTGRAY;
        private int option1;
        private int bgColor = Color.WHITE;
        private int titleBgColor = Color.rgb(0xf5, 0xf5, 0xf5);
        private int titleColor = Color.BLACK;
        private int cancelColor = Color.rgb(0x05, 0x7d, 0xff);
        private int submitColor = Color.rgb(0x05, 0x7d, 0xff);
        private int textColorCenter = Color.rgb(0x2a, 0x2a, 0x2a);
        private boolean centerLabel = true;
        private int backgroundId = 0x60000000;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        /** Option selected when the picker opens. */
        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Colour of the shade behind the picker; only its alpha is used. */
        public Builder setBackgroundId(int color) {
            this.backgroundId = color;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
