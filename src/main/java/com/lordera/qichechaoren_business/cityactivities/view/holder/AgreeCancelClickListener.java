package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

/**
 * The cancel button of a row's agree dialog: the dialog closes itself and nothing is sent.
 */
class AgreeCancelClickListener implements View.OnClickListener {

    AgreeCancelClickListener(JoinActItemHolder holder) {
    }

    @Override
    public void onClick(View view) {
    }
}
