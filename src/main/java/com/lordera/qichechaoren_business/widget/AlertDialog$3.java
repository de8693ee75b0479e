/*
 * Click listener for the default button added when no button was set; it only dismisses the
 * dialog.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

class AlertDialog$3 implements View.OnClickListener {
    final AlertDialog dialog;

    AlertDialog$3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
