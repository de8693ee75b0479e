/*
 * Fetches a store's order list and a payment object, each built as a GsonRequest and queued under
 * the screen tag on the shared request queue. Replies and errors go to the caller's ICallBack
 * unchanged. Results arrive asynchronously after the method has returned.
 */
package com.lordera.qichechaoren_business.workorder.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderBean;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderListContract;

import java.util.List;
import java.util.Map;

/**
 * WorkOrderListModelImpl
 * 功能描述: 工单列表Model业务逻辑数据处理层
 */
public class WorkOrderListModelImpl extends BaseRequestModel implements WorkOrderListContract.Model {


    /**
     * @param tag 当前界面标识
     */
    public WorkOrderListModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void queryStoreOrderList(Map<String, String> params, final ICallBack<TwlResponse<List<StoreOrderBean>>> callBack) {
        // The caller's params decide which orders are returned. The TypeToken types the reply as a
        // list of StoreOrderBean inside TwlResponse.
        GsonRequest<TwlResponse<List<StoreOrderBean>>> request = new GsonRequest<>(1, ApiUrls.storeOrderListUrl, params,
                new TypeToken<TwlResponse<List<StoreOrderBean>>>() {
                }.getType(), new Response.Listener<TwlResponse<List<StoreOrderBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<StoreOrderBean>> listTwlResponse) {
                // An empty or null list is forwarded as received.
                callBack.onResponse(listTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callBack.onErrorResponse(volleyError);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getWXCodeUrlList(Map<String, String> params, final ICallBack<TwlResponse<ReceiveMoneyObjectBean>> callBack) {
        // Uses the same orderPayUrl and reply type as the detail model, but forwards a null reply
        // without logging it.
        GsonRequest<TwlResponse<ReceiveMoneyObjectBean>> request = new GsonRequest<>(1, ApiUrls.orderPayUrl, params,
                new TypeToken<TwlResponse<ReceiveMoneyObjectBean>>() {
                }.getType(), new Response.Listener<TwlResponse<ReceiveMoneyObjectBean>>() {
            @Override
            public void onResponse(TwlResponse<ReceiveMoneyObjectBean> receiveMoneyObjectBeanTwlResponse) {
                callBack.onResponse(receiveMoneyObjectBeanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callBack.onErrorResponse(volleyError);
            }
        });
        // The tag is set before the request is added to the queue.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
