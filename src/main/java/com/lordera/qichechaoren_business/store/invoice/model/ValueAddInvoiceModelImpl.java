/*
 * Loads and deletes the value-added invoice receipt. Each method builds a GsonRequest with a
 * TypeToken for its result type, tags it, queues it on the shared request queue and forwards the
 * outcome unchanged through ICallBack. The presenter decides what counts as success, as a failure
 * or as having no receipt, because the model never inspects the response.
 */
package com.lordera.qichechaoren_business.store.invoice.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.invoice.contract.ValueAddInvoiceContract;

import java.util.HashMap;

import app.network.GsonRequest;

public class ValueAddInvoiceModelImpl extends BaseRequestModel implements ValueAddInvoiceContract.ValueAddInvoiceModel{
    public ValueAddInvoiceModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getReceiptInfo(final ICallBack<TwlResponse<CompetencyInvoiceBean>> callBack) {
        // Uses the shorter GsonRequest constructor, which takes no method code and no parameter
        // map, so only the URL identifies the request; it hits the same receiptByUserIdUrl that
        // the invoice list models call with method code 0 and params. Any user identification must
        // therefore come from outside this call.
        GsonRequest<TwlResponse<CompetencyInvoiceBean>> request = new GsonRequest<>(ApiUrls.receiptByUserIdUrl, new TypeToken<TwlResponse<CompetencyInvoiceBean>>() {
        }.getType(), new Response.Listener<TwlResponse<CompetencyInvoiceBean>>() {
            @Override
            public void onResponse(TwlResponse<CompetencyInvoiceBean> ulResponse) {
                callBack.onResponse(ulResponse);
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
    public void deleteReceipt(HashMap<String,String> params,final ICallBack<TwlResponse<Integer>> callBack) {
        // Method code 1 with the caller's params; the response wraps an Integer, which the view
        // contract's deleteReceiptSuc receives as a receipt id.
        GsonRequest<TwlResponse<Integer>> request = new GsonRequest<>(1,
                ApiUrls.deleteReceiptUrl, params, new TypeToken<TwlResponse<Integer>>() {
        }.getType(), new Response.Listener<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> ulResponse) {
                callBack.onResponse(ulResponse);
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
}
