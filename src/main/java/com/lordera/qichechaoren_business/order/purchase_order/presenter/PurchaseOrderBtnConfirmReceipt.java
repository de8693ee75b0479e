/*
 * Shows the confirm-receipt button for a purchase order, styled with a red outline and red text,
 * and on tap asks in a warning dialog before reporting code 3 with the order to the listener. Code
 * 3 is also the button type the factory maps to this class.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.R;

/**
 * 类描述：确认收货按钮
 */
public class PurchaseOrderBtnConfirmReceipt extends PurchaseOrderBtnBase {

    public PurchaseOrderBtnConfirmReceipt(Activity activity, LinearLayout container, PurchaseOrderBean orderBean, String name, IPurchaseOrderBtnClickListener listener) {
        super(activity, container, orderBean, name, listener);
    }

    @Override
    public void onClick(View v) {
        // The receipt is confirmed only through the positive button; tapping the order button
        // alone just opens the dialog.
        AlertDialogBuilder builder = new AlertDialogBuilder(activity).create();
        builder.setTitle(activity.getString(R.string.warning));
        builder.setMessage(activity.getString(R.string.order_confirm_receipt_msg));
        builder.setNegativeButton(activity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.setPositiveButton(activity.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, confirming reports nothing.
                if (listener != null) {
                    listener.onOrderBtnClick(3, orderBean);
                }
            }
        });
        builder.show();
    }

    @Override
    public TextView createView() {
        TextView btn = createButton();
        btn.setOnClickListener(this);
        // Background and text color are set after createButton, so they override whatever look
        // createButton gave the button.
        btn.setBackgroundResource(R.drawable.shape_red_empty);
        btn.setTextColor(activity.getResources().getColor(R.color.app_red));
        btn.setVisibility(View.VISIBLE);
        return btn;
    }
}
