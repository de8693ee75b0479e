package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListButtonStatusBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActDetailActivity;

/**
 * A tap on a row: an activity that waits for the store's confirmation opens its take-in page, any
 * other its detail. The button status may be null.
 */
class ActItemClickListener implements View.OnClickListener {
    private final JoinActItemHolder holder;
    private final ActListButtonStatusBean buttonStatus;
    private final ActListBean bean;

    ActItemClickListener(JoinActItemHolder holder, ActListButtonStatusBean buttonStatus, ActListBean bean) {
        this.holder = holder;
        this.buttonStatus = buttonStatus;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (buttonStatus != null && buttonStatus.confirmBtnIsVisible()) {
            intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToActTakeInActivity();
        } else {
            intent = new Intent(holder.context, ActDetailActivity.class);
        }
        intent.putExtra("keywithactid", bean.getPromotionId());
        holder.context.startActivity(intent);
    }
}
