package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

/**
 * Click on the note icon next to the use-cycle field: shows the explanation dialog.
 */
class CycleNoteClickListener implements View.OnClickListener {
    private final ActLimitAmountFragment fragment;

    CycleNoteClickListener(ActLimitAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCycleNoteDialog();
    }
}
