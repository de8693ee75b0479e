/*
 * Payment page that loads its order from the server rather than getting prices from the screen
 * before it. It reads orderId and a page type from the intent and asks OrderDetailPresenter for
 * the order details. When they arrive, it builds mCommitBean from the returned prices and
 * refreshes the inherited view. A failure only shows a fixed network-error toast.
 */
package com.lordera.qichechaoren_business.order.order_sure.view;

import android.support.annotation.Keep;

import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.order_sure.bean.H5OrderBean;
import com.lordera.qichechaoren_business.order.order_sure.contract.H5OrderPayContract;

import app.lanrorex.OrderDetailPresenter;

@Keep
public class H5OrderPayActivity extends OrderPayActivity implements H5OrderPayContract.IView {

    private String orderId;
    private OrderDetailPresenter h5OrderPayPresenter;

    @Override
    protected void getMyIntent() {
        orderId = getIntent().getStringExtra("orderId");
        // When the intent has no key_page_type, the page type falls back to 2.
        pageType = getIntent().getIntExtra("key_page_type", 2);
        h5OrderPayPresenter = new OrderDetailPresenter(mContext, this, TAG);
        // The request is fired from getMyIntent, so mCommitBean stays unset until getOrderDetail
        // is called back.
        h5OrderPayPresenter.getOrderDetail(orderId);
    }

    @Override
    public void getOrderDetail(H5OrderBean bean) {
        // The fields map as: originalCost to goodsPrice, sendPrice to freight, realCost to
        // orderPrice, discount to priceoff and payDiscount to reductionPrice.
        mCommitBean = new CommitBean.Builder().setOrderId(orderId)
                .setGoodsPrice(bean.getOriginalCost())
                .setFreight(bean.getSendPrice())
                .setOrderPrice(bean.getRealCost())
                .setPriceoff(bean.getDiscount())
                .setReductionPrice(bean.getPayDiscount())
                .build();
        // Runs only after mCommitBean is replaced, so the view shows the fetched prices.
        updateView();
    }

    @Override
    public void getOrderDetailFail(int code, String msg) {
        // code and msg are ignored. Every failure shows the same message.
        ToastUtil.showToast(mContext, "网络异常，稍后请重试");
    }
}
