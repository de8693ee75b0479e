/*
 * Shows the cancel-order button for a purchase order and, when it is tapped, asks in a warning
 * dialog before reporting code 4 with the order to the listener. The factory builds this class for
 * button type 4, so the code reported back equals the type that created it.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.R;

/**
 * 类描述：取消按钮
 */
public class PurchaseOrderBtnCancel extends PurchaseOrderBtnBase {

    public PurchaseOrderBtnCancel(Activity activity, LinearLayout container, PurchaseOrderBean orderBean, String name, IPurchaseOrderBtnClickListener listener) {
        super(activity, container, orderBean, name, listener);
    }

    @Override
    public void onClick(View v) {
        // Cancelling needs confirmation: the tap only opens the dialog, and the listener is
        // reached only from the positive button.
        AlertDialogBuilder builder = new AlertDialogBuilder(activity).create();
        builder.setTitle(UiUtils.getString(activity, R.string.warning));
        builder.setMessage(UiUtils.getString(activity, R.string.cancle_order_msg));
        // The negative handler has an empty body, so declining reports nothing.
        builder.setNegativeButton(UiUtils.getString(activity, R.string.cancle_order_no), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.setPositiveButton(UiUtils.getString(activity, R.string.cancle_order_ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed and makes confirming report nothing.
                if (listener != null) {
                    listener.onOrderBtnClick(4, orderBean);
                }
            }
        });
        builder.show();
    }

    @Override
    public TextView createView() {
        TextView btn = createButton();
        btn.setOnClickListener(this);
        btn.setVisibility(View.VISIBLE);
        return btn;
    }
}
