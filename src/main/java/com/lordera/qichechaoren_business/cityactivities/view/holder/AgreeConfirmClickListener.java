package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

/**
 * The confirm button of a row's agree dialog: the row's listener agrees to the activity.
 */
class AgreeConfirmClickListener implements View.OnClickListener {
    private final JoinActItemHolder holder;
    private final String actId;

    AgreeConfirmClickListener(JoinActItemHolder holder, String actId) {
        this.holder = holder;
        this.actId = actId;
    }

    @Override
    public void onClick(View view) {
        holder.listener.actAgree(actId);
    }
}
