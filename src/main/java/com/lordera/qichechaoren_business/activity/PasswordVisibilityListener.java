package com.lordera.qichechaoren_business.activity;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * The show-password box of the first-login password dialog: checked shows both fields in plain
 * text, unchecked hides them again; the cursor stays at the end.
 */
class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private final EditText inputEt;
    private final EditText confirmEt;

    PasswordVisibilityListener(MainActivity activity, EditText inputEt, EditText confirmEt) {
        this.inputEt = inputEt;
        this.confirmEt = confirmEt;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (EditText et : new EditText[]{inputEt, confirmEt}) {
            et.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
            et.setSelection(et.getText().length());
        }
    }
}
