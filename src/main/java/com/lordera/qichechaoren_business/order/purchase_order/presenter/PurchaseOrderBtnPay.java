/*
 * Shows the pay button for a purchase order and, on tap, works out what to charge, packs the
 * amounts into a CommitBean and opens OrderPayActivity with that bean as JSON. The charge depends
 * on the order's pre-sale info: types 2, 4 and 6 pay the final amount, type 1 pays only the
 * deposit, and otherwise the order's own real cost is used.
 */
package com.lordera.qichechaoren_business.order.purchase_order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.order_sure.view.OrderPayActivity;

/**
 * 类描述：支付按钮
 */
public class PurchaseOrderBtnPay extends PurchaseOrderBtnBase {

    public PurchaseOrderBtnPay(Activity activity, LinearLayout container, PurchaseOrderBean orderBean, String name, IPurchaseOrderBtnClickListener listener) {
        super(activity, container, orderBean, name, listener);
    }

    @Override
    public void onClick(View v) {
        // With no order bean the tap does nothing.
        if (orderBean != null) {

            Intent intent = new Intent(activity, OrderPayActivity.class);

            PreSaleBean preSaleVo = orderBean.getPreSaleVo();
            long sendPrice = orderBean.getSendPrice();  // 运费
            long priceOff = orderBean.getCouponMoney();// 优惠价格
            long priceReduction = orderBean.getDiscount();
            long realCost = orderBean.getRealCost();//实际支付
            int preSaleType;
            // preSaleType is assigned inside the condition; the null check runs first, so it is
            // read only after being set. These types keep freight, coupon and discount but charge
            // the final amount.
            if (preSaleVo != null && ((preSaleType = preSaleVo.getPreSaleType()) == 2 || preSaleType == 4 || preSaleType == 6)) {
                realCost = preSaleVo.getFinalAmount();
            } else if (preSaleVo != null && preSaleVo.getPreSaleType() == 1) {
                realCost = preSaleVo.getDepositAmount();
                priceOff = 0;
                priceReduction = 0;
                sendPrice = 0;
            }
            CommitBean commitBean = new CommitBean.Builder()
                    .setOrderId(orderBean.getId())
                    .setOrderNum(orderBean.getNo())
                    .setGoodsPrice(orderBean.getOriginalCost())  // 原价
                    .setFreight(sendPrice) // 运费
                    .setPriceoff(priceOff) // 优惠价格
                    .setReductionPrice(priceReduction)
                    .setOrderPrice(realCost) // 实际支付
                    .build();
            // The pay screen receives the bean under the key jsonarg, serialized by GsonUtils.
            intent.putExtra("jsonarg", GsonUtils.toJson(commitBean));
            activity.startActivity(intent);
        }
    }

    @Override
    public TextView createView() {
        TextView btn = createButton();
        btn.setOnClickListener(this);
        btn.setBackgroundResource(R.drawable.shape_red_empty);
        btn.setTextColor(activity.getResources().getColor(R.color.app_red));
        btn.setVisibility(View.VISIBLE);
        return btn;
    }
}
