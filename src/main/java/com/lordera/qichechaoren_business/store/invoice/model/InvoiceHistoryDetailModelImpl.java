/*
 * Fetches the detail of one past invoice. It builds a GsonRequest against the detail endpoint,
 * puts it on the shared request queue and passes the parsed response or the error straight to the
 * caller's ICallBack without inspecting it.
 */
package com.lordera.qichechaoren_business.store.invoice.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryDetailContract;

import java.util.Map;

import app.network.GsonRequest;

/**
 * 发票开具历史详情界面Model实现类
 */

public class InvoiceHistoryDetailModelImpl extends BaseRequestModel implements IInvoiceHistoryDetailContract.IInvoiceHistoryDetailModel {

    public InvoiceHistoryDetailModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadInvoiceHistoryData(Map<String, String> params, final ICallBack<TwlResponse<InvoiceHistoryDetailBean>> callBack) {
        // The anonymous TypeToken subclass keeps the full generic type
        // TwlResponse<InvoiceHistoryDetailBean> at runtime, which Gson needs because erasure would
        // otherwise leave only TwlResponse; method code 1 is the same one used by the other
        // submitting models here.
        GsonRequest<TwlResponse<InvoiceHistoryDetailBean>> request = new GsonRequest<>(1,
                ApiUrls.invoiceDetailUrl, params, new TypeToken<TwlResponse<InvoiceHistoryDetailBean>>() {
        }.getType(), new Response.Listener<TwlResponse<InvoiceHistoryDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<InvoiceHistoryDetailBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                callBack.onErrorResponse(e);
            }
        });
        // The tag comes from the constructor through BaseRequestModel and is set before the
        // request is queued, so every request from this model carries the same tag.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
