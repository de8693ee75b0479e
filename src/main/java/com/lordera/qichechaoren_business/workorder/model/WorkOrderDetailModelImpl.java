/*
 * Loads a store order's detail and its payment object, each as a GsonRequest placed on the shared
 * queue under the screen's tag. Both requests forward replies and errors to the caller's
 * ICallBack. The payment request also reports a null reply, or a reply with null info, to
 * BuglyUtil2 before forwarding.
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
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderDetailContract;

import java.util.Map;

/**
 * WorkOrderDetailModelImpl
 * 功能描述: 工单详情订单详情页面的Model层
 */
public class WorkOrderDetailModelImpl extends BaseRequestModel implements WorkOrderDetailContract.Model {

    /**
     * @param tag 当前界面标识
     */
    public WorkOrderDetailModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getWordOrderDetailList(Map<String, String> params, final ICallBack<TwlResponse<StoreOrderDetailBean>> callBack) {
        // Posts the caller's params to storeOrderDetailUrl. The TypeToken types the reply as a
        // StoreOrderDetailBean inside TwlResponse.
        GsonRequest<TwlResponse<StoreOrderDetailBean>> request = new GsonRequest<>(1, ApiUrls.storeOrderDetailUrl, params,
                new TypeToken<TwlResponse<StoreOrderDetailBean>>() {
                }.getType(), new Response.Listener<TwlResponse<StoreOrderDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<StoreOrderDetailBean> storeOrderDetailBeanTwlResponse) {
                callBack.onResponse(storeOrderDetailBeanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callBack.onErrorResponse(volleyError);
            }
        });
        request.setTag(tag);
        // The request runs asynchronously; this method returns before any callback fires.
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getWXCodeUrlList(Map<String, String> wxCodeParams,
                                 final ICallBack<TwlResponse<ReceiveMoneyObjectBean>> callBack) {
        // Same endpoint and reply type as the receive-money model, with an added check on the
        // reply.
        GsonRequest<TwlResponse<ReceiveMoneyObjectBean>> request = new GsonRequest<>(1, ApiUrls.orderPayUrl, wxCodeParams,
                new TypeToken<TwlResponse<ReceiveMoneyObjectBean>>() {
                }.getType(), new Response.Listener<TwlResponse<ReceiveMoneyObjectBean>>() {
            @Override
            public void onResponse(TwlResponse<ReceiveMoneyObjectBean> receiveMoneyObjectBeanTwlResponse) {
                // The log records the URL and the exact params so the empty reply can be matched
                // to its request. The callback still runs afterwards, so callers must handle the
                // null themselves.
                if (null == receiveMoneyObjectBeanTwlResponse || receiveMoneyObjectBeanTwlResponse.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.orderPayUrl + " response or info is null with params " + wxCodeParams, receiveMoneyObjectBeanTwlResponse);
                }
                callBack.onResponse(receiveMoneyObjectBeanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and parse errors go to the caller unchanged.
                callBack.onErrorResponse(volleyError);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
