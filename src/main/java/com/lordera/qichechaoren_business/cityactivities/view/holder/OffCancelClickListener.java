package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

/**
 * The cancel button of a row's take-down dialog: the dialog closes itself and nothing is sent.
 */
class OffCancelClickListener implements View.OnClickListener {

    OffCancelClickListener(JoinActItemHolder holder) {
    }

    @Override
    public void onClick(View view) {
    }
}
