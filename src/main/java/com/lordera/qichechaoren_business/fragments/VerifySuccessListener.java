/*
 * Handles the set-reminder button shown when a verified order has a user car, passing the order's
 * report status, order number, car id and user id to the service-reminder screen.
 */
package com.lordera.qichechaoren_business.fragments;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.store.serviceremind.ServiceRemindActivity;

/**
 * "去设置提醒" after a verified service opens the reminder screen for that order and car.
 */
class VerifySuccessListener implements View.OnClickListener {
    private final HomeFragment fragment;
    /**
     * Captured at construction, so each click sends the order that was just verified.
     */
    private final VerifyOrderRoBean order;

    VerifySuccessListener(HomeFragment fragment, VerifyOrderRoBean order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(fragment.getActivity(), ServiceRemindActivity.class);
        // The reminder screen must read these extras under the same literal keys.
        it.putExtra("KEY_CHECK_REPORT_STATUS", order.getReportStatus());
        it.putExtra("KEY_ORDER_NO", order.getOrderNo());
        it.putExtra("KEY_USER_CAR_ID", order.getUserCarId());
        it.putExtra("KEY_USER_ID", order.getUserId());
        fragment.startActivity(it);
    }
}
