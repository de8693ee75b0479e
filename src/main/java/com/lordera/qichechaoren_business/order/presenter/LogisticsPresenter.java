package com.lordera.qichechaoren_business.order.presenter;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.common.model.OrderModel;

/**
 * Requests of the older purchase order screens (order list, order detail, refund list), done
 * through OrderModel; every request is tagged with this presenter's model, so cancelRequests /
 * release / detach drop the ones still running when the screen goes away.
 */
public class LogisticsPresenter {

    private static final String TAG = "LogisticsPresenter";

    private OrderModel model;

    public LogisticsPresenter(Context context) {
        this.model = new OrderModel(context);
    }

    /**
     * One page of purchase orders with the given status (0 = all).
     */
    public void getPurchaseOrders(int orderType, int page, int pageSize, OrderModel.OrderListCallBack callBack) {
        model.httpGetOrderList(orderType, page, pageSize, callBack);
    }

    public void cancelOrder(String orderId, OrderModel.BaseCallBack callBack) {
        model.httpOrderCancel(orderId, callBack);
    }

    /**
     * The backend has no call that deletes a purchase order, so this always reports an error.
     */
    public void deleteOrder(String orderId, OrderModel.BaseCallBack callBack) {
        LogUtils.warn(TAG, "deleteOrder: no delete-order API, order " + orderId + " kept");
        callBack.onError();
    }

    /**
     * Detail of one purchase order.
     */
    public void loadOrder(String orderId, OrderModel.OrderDetailCallBack callBack) {
        model.httpGetOrderDetailData(orderId, callBack);
    }

    /**
     * One page of refund / after-sale orders.
     */
    public void loadOrders(int page, int pageSize, OrderModel.RefundOrderListCallBack callBack) {
        model.httpGetOrderListRefund(page, pageSize, callBack);
    }

    /**
     * Withdraws an after-sale request.
     */
    public void cancelAfterSale(String afterSaleId, ICallBack<TwlResponse<PurchaseRefundOrderBean>> callBack) {
        model.httpCancelApply(afterSaleId, callBack);
    }

    public void cancelRequests() {
        model.onDestory();
    }

    public void release() {
        model.onDestory();
    }

    public void detach() {
        model.onDestory();
    }
}
