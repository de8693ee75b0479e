package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

/**
 * The confirm button of a row's take-down dialog: the row's listener takes the activity down.
 */
class OffConfirmClickListener implements View.OnClickListener {
    private final JoinActItemHolder holder;
    private final String actId;

    OffConfirmClickListener(JoinActItemHolder holder, String actId) {
        this.holder = holder;
        this.actId = actId;
    }

    @Override
    public void onClick(View view) {
        holder.listener.actOff(actId);
    }
}
