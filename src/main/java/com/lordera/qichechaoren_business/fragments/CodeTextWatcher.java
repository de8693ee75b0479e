package com.lordera.qichechaoren_business.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps the verification code in groups of four digits ("1234 5678 9012"), with the cursor
 * after the same digit as before, and shows the delete icon only while there is text.
 */
class CodeTextWatcher implements TextWatcher {
    private final HomeFragment fragment;

    CodeTextWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.iv_ccode.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        String text = s.toString();
        int cursor = fragment.et_ccode.getSelectionStart();
        int digitsBeforeCursor = 0;
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            if (i < cursor) {
                digitsBeforeCursor++;
            }
            if (grouped.length() % 5 == 4) {
                grouped.append(' ');
            }
            grouped.append(c);
        }
        if (grouped.toString().equals(text)) {
            return;
        }
        // Setting the text calls this watcher again, which then finds it grouped.
        fragment.et_ccode.setText(grouped);
        // After the k-th digit: k digits and one space for each full group before it.
        int position = cursor < 0 || digitsBeforeCursor == 0 ? (cursor < 0 ? grouped.length() : 0)
                : digitsBeforeCursor + (digitsBeforeCursor - 1) / 4;
        fragment.et_ccode.setSelection(Math.min(position, grouped.length()));
    }
}
