package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;

/**
 * A row's take-down button: asks first (showOffDialog).
 */
class ActOffClickListener implements View.OnClickListener {
    private final JoinActItemHolder holder;
    private final ActListBean bean;

    ActOffClickListener(JoinActItemHolder holder, ActListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        JoinActItemHolder.access$4200(holder, bean.getPromotionId());
    }
}
