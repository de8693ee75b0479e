package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;

/**
 * A row's confirm button: asks the store to agree to the activity at its price and count
 * (showAgreeDialog).
 */
class ActTakeinClickListener implements View.OnClickListener {
    private final JoinActItemHolder holder;
    private final ActListBean bean;

    ActTakeinClickListener(JoinActItemHolder holder, ActListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        JoinActItemHolder.access$4300(holder, bean.getPromotionId(), bean.getPromotionPrice(), bean.getSaleNum());
    }
}
