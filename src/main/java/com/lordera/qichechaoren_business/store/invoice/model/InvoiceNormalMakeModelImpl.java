/*
 * Submits an invoice application. It wraps the invoice text in a one-entry parameter map, sends it
 * to the apply endpoint as a tagged GsonRequest, and passes the StringResponse or the error
 * straight to the caller.
 */
package com.lordera.qichechaoren_business.store.invoice.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceMakeContract;

import java.util.HashMap;

import app.network.GsonRequest;

public class InvoiceNormalMakeModelImpl extends BaseRequestModel implements IInvoiceMakeContract.IInvoiceNormalMakeModel {

    public InvoiceNormalMakeModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void sumbit(String invoice, final ICallBack<StringResponse> callBack) {

        // The server receives exactly one field, "invoice", so the whole invoice has to be
        // serialized into that string before sumbit is called, for example as one encoded
        // document.
        HashMap<String, String> params = new HashMap<>();
        params.put("invoice", invoice);
        // Parses into StringResponse rather than TwlResponse, so no typed bean comes back from
        // this call.
        GsonRequest<StringResponse> request = new GsonRequest<>(1, ApiUrls.applyInvoiceUrl, params, new TypeToken<StringResponse>() {
        }.getType(), new Response.Listener<StringResponse>() {
            @Override
            public void onResponse(StringResponse stringResponse) {
                callBack.onResponse(stringResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                callBack.onErrorResponse(e);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
