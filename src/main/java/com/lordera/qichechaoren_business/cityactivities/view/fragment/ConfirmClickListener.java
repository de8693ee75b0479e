package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

/**
 * Confirm button of the use-cycle note dialog: the note is only read, so there is nothing to do
 * beyond the dialog closing itself.
 */
class ConfirmClickListener implements View.OnClickListener {

    ConfirmClickListener(ActLimitAmountFragment fragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
