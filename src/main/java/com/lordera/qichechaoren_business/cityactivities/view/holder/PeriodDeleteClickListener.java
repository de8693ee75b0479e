package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

/**
 * Click on the delete action of a period row: asks the holder's listener to delete the period at
 * the position captured when the row was bound.
 */
class PeriodDeleteClickListener implements View.OnClickListener {
    private final ActPeriodHolder holder;
    private final int position;

    PeriodDeleteClickListener(ActPeriodHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onDeletePeriod(position);
        }
    }
}
