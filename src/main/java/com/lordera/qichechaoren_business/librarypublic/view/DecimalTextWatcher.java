/*
 * Keeps an EditText's text a well-formed decimal as the user types. On each change it cuts extra
 * decimal digits, removes a second dot, turns a lone dot into "0." and strips a leading zero, each
 * time rewriting the field and moving the cursor to the end.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 保留小数点后2位TextWatcher
 */

public class DecimalTextWatcher implements TextWatcher {
    private EditText etSource;
    /**
     * Digits kept after the first dot; set with the chainable setDecimalDigits.
     */
    private int decimalDigits=2;//小数点后的数字的位数

    public DecimalTextWatcher(EditText editText){
        etSource=editText;
    }

    public DecimalTextWatcher setDecimalDigits(int digits){
        this.decimalDigits=digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // With 2 digits, "1.234" has 3 characters after the dot and becomes "1.23"; s is
            // reassigned so the later checks see the cut text.
            if (s.length() - 1 - s.toString().indexOf(".") > decimalDigits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalDigits + 1);
                etSource.setText(s);
                etSource.setSelection(s.length());
            }
        }
        if (s.toString().length() > 1) {
            String str = s.toString().substring(0, s.length() - 1);
            // A dot typed after an earlier one is removed, so "1.2." becomes "1.2".
            if (str.contains(".") && s.toString().endsWith(".")) {
                etSource.setText(str);
                etSource.setSelection(str.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            // The leading-zero check below keeps the "0." made here, since its second character is
            // a dot.
            s = "0" + s;
            etSource.setText(s);
            etSource.setSelection(2);
        }

        // A leading zero not followed by a dot is dropped and the rest is kept. For
        // example, "05" becomes "5".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                etSource.setText(s.toString().substring(1));
                etSource.setSelection(etSource.getText().length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


}
