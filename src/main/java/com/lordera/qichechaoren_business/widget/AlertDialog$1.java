/*
 * Click listener for the positive button. It calls the caller's listener when one was given and
 * then dismisses the owning dialog, so the callback runs while the dialog is still showing.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

class AlertDialog$1 implements View.OnClickListener {
    final AlertDialog dialog;
    final View.OnClickListener listener;

    AlertDialog$1(AlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            listener.onClick(v);
        }

        dialog.dialog.dismiss();
    }
}
