/*
 * Posts the ordinary-invoice qualification fields for the normal file screen. The caller's
 * parameter map goes as is to the insert-receipt endpoint in a tagged GsonRequest on the shared
 * queue. The parsed CompetencyInvoiceBean response or the VolleyError is forwarded untouched, so
 * any success check happens in the presenter.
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
import com.lordera.qichechaoren_business.store.invoice.contract.NormalFileContract;

import java.util.HashMap;

import app.network.GsonRequest;

public class NormalFileModelImpl extends BaseRequestModel implements NormalFileContract.NormalFileModel{
    public NormalFileModelImpl(String tag) {
        super(tag);
    }


    @Override
    public void insertQualification(HashMap<String,String> params, final ICallBack<TwlResponse<CompetencyInvoiceBean>> callBack) {
        // The params map is passed through without copying or checks, so key names and required
        // fields are set entirely by the caller.
        GsonRequest<TwlResponse<CompetencyInvoiceBean>> request = new GsonRequest<>(1,
                ApiUrls.insertReceiptUrl, params, new TypeToken<TwlResponse<CompetencyInvoiceBean>>() {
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
        // The tag is applied before queuing, so this request carries the same tag as the model's
        // other requests.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
