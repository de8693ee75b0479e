/*
 * Adds a red "after sale" label to an order's button row. Unlike the other order buttons, it gets
 * no background, no padding and no click listener, so it works only as a status marker.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;

/**
 * 采购单：售后
 */
public class PurchaseOrderBtnAfterSale extends PurchaseOrderBtnBase {

    public PurchaseOrderBtnAfterSale(Activity activity, LinearLayout layout, PurchaseOrderBean orderBean, String text, IPurchaseOrderBtnClickListener listener) {
        super(activity, layout, orderBean, text, listener);
    }

    /**
     * Left empty because createView never registers this object as the label's click listener.
     */
    @Override
    public void onClick(View v) {
        // 无点击操作
    }

    /**
     * Builds the label directly instead of calling createButton. It still adds the label to layout
     * with the same 15dp right margin as the other buttons.
     */
    @Override
    public TextView createView() {
        TextView button = new TextView(activity);
        button.setTextColor(activity.getResources().getColor(R.color.app_red));
        button.setText(text);
        button.setTextSize(14);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, UiUtils.dipToPx(activity, 15), 0);
        layout.addView(button, params);

        button.setVisibility(View.VISIBLE);

        return button;
    }
}
