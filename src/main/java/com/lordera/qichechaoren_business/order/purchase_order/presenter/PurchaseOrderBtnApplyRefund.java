/*
 * Adds a red-outlined "apply after-sale" button to an order's button row; clicking it opens
 * ApplyTuiHuanHuoActivity for the order. Pre-sale orders show a warning dialog first, and other
 * orders open the screen directly.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.view.ApplyTuiHuanHuoActivity;

/**
 * 采购单：申请售后
 */
public class PurchaseOrderBtnApplyRefund extends PurchaseOrderBtnBase {

    public PurchaseOrderBtnApplyRefund(Activity activity, LinearLayout layout, PurchaseOrderBean orderBean, String text, IPurchaseOrderBtnClickListener listener) {
        super(activity, layout, orderBean, text, listener);
    }

    /**
     * A non-null getPreSaleVo marks a pre-sale order. The listener given to the dialog calls
     * startRefundActivity, so for these orders the screen opens only through that dialog action.
     */
    @Override
    public void onClick(View v) {
        if (orderBean.getPreSaleVo() != null) {
            UiUtils.showDialog(activity, activity.getString(R.string.confirm), activity.getString(R.string.cancel), activity.getString(R.string.warning),
                    activity.getString(R.string.order_pre_sale_apply_refund_warning), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRefundActivity();
                        }
                    });

        } else {
            startRefundActivity();

        }
    }

    /**
     * Passes the order id, the first goods item and the whole order as Gson JSON extras, with
     * canReplacement set to false. The goods list must not be empty, since get(0) throws on an
     * empty list.
     */
    private void startRefundActivity() {
        Intent intentTuiHuanHuo = new Intent(activity, ApplyTuiHuanHuoActivity.class);
        intentTuiHuanHuo.putExtra("orderId", orderBean.getId());
        intentTuiHuanHuo.putExtra("data", new Gson().toJson(orderBean.getGoodsList().get(0)));
        intentTuiHuanHuo.putExtra("dataOrder", new Gson().toJson(orderBean));
        intentTuiHuanHuo.putExtra("canReplacement", false);
        activity.startActivity(intentTuiHuanHuo);
    }

    /**
     * Starts from the gray base button, then sets a red background and red text and registers this
     * object as the click handler.
     */
    @Override
    public TextView createView() {
        TextView button = createButton();
        button.setOnClickListener(this);
        button.setBackgroundResource(R.drawable.shape_red_empty);
        button.setTextColor(activity.getResources().getColor(R.color.app_red));

        button.setVisibility(View.VISIBLE);

        return button;
    }
}
