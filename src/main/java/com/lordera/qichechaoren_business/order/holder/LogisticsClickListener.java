package com.lordera.qichechaoren_business.order.holder;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.order.common.view.LogisticsDetailActivity;

/**
 * Tap on the logistics line of a package row: opens the logistics detail screen with the
 * package's tracking detail (only when the row has an order id).
 */
class LogisticsClickListener implements View.OnClickListener {

    private final PackageViewHolder holder;
    private final String orderId;
    private final PackageBean packageBean;

    LogisticsClickListener(PackageViewHolder holder, String orderId, PackageBean packageBean) {
        this.holder = holder;
        this.orderId = orderId;
        this.packageBean = packageBean;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(orderId)) {
            Intent intent = new Intent(holder.context, LogisticsDetailActivity.class);
            intent.putExtra("KEY_LOGISTICS_DETAIL", packageBean.getLogistics().getDetail());
            holder.context.startActivity(intent);
        }
    }
}
