/*
 * Backs the invoice history list screen with two network calls, one loading the list and one
 * cancelling an invoice. Each call builds a GsonRequest, tags it with the model's tag, queues it
 * on the shared request queue and forwards the result or the error unchanged to the caller's
 * ICallBack. The only extra work is logging: debug lines for the list, an error line for a failed
 * cancel.
 */
package com.lordera.qichechaoren_business.store.invoice.model;

import android.util.Log;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryContract;

import java.util.List;
import java.util.Map;

import app.network.GsonRequest;

/**
 * 发票开具历史列表界面Model实现类
 */

public class InvoiceHistoryModelImpl extends BaseRequestModel implements IInvoiceHistoryContract.IInvoiceHistoryModel {
    public InvoiceHistoryModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadInvoiceHistoryList(Map<String,String> params, final ICallBack<TwlResponse<List<InvoiceHistoryListBean>>> callBack) {
        // The TypeToken captures the nested generic List<InvoiceHistoryListBean> inside
        // TwlResponse, so Gson builds typed beans rather than generic maps.
        GsonRequest<TwlResponse<List<InvoiceHistoryListBean>>> request = new GsonRequest<>(1,
                ApiUrls.invoiceListUrl, params, new TypeToken<TwlResponse<List<InvoiceHistoryListBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<InvoiceHistoryListBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<InvoiceHistoryListBean>> response) {
                // Logs only that a response arrived, not its content, then hands the response
                // unchanged to the callback.
                Log.d("InvoiceHistoryModelImpl","onResponse: ");
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                Log.d("InvoiceHistoryModelImpl","onErrorResponse: ");
                callBack.onErrorResponse(e);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void cancel(Map<String, String> params, final ICallBack<TwlResponse<Boolean>> callBack) {
        // Uses the same method code 1 and result wrapper as the list call, but the payload is a
        // Boolean; the meaning of that flag is left to the caller.
        GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<>(1, ApiUrls.cancelInvoiceUrl,
                params, new TypeToken<TwlResponse<Boolean>>() {
        }.getType(), new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Unlike the list call's debug log, this logs the VolleyError itself at error
                // level before forwarding it.
                LogUtils.error("InvoiceHistoryModelImpl", "onErrorResponse: " + e);
                callBack.onErrorResponse(e);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
