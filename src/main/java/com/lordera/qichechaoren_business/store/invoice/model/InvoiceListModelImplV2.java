/*
 * Second implementation of the same invoice list model contract. It matches InvoiceListModelImpl
 * in every way except the order list endpoint, which here is queryInvoiceListUrl. The presenter
 * can swap one for the other without changing its callbacks. Order lists go through HttpRequest,
 * with failures wrapped in VolleyError, and the qualification goes through a tagged GsonRequest on
 * the shared queue.
 */
package com.lordera.qichechaoren_business.store.invoice.model;

import app.config.ApiUrls;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceListContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.network.GsonRequest;

public class InvoiceListModelImplV2 extends BaseRequestModel implements IInvoiceListContract.IInvoiceListModel {
    /**
     * Created in the constructor with the model's tag, so both request paths of this class share
     * that tag.
     */
    private HttpRequest mHttpRequest;

    public InvoiceListModelImplV2(String tag) {
        super(tag);
        mHttpRequest = new HttpRequest(tag);
    }

    @Override
    public void loadOrderList(Map<String, String> params, final ICallBack<TwlResponse<List<InvoiceOrderBean>>> callBack) {
        // This endpoint is the only difference from InvoiceListModelImpl.loadOrderList; the
        // callback types and the error handling are identical.
        mHttpRequest.request(2, ApiUrls.queryInvoiceListUrl, params, new JsonCallback<TwlResponse<List<InvoiceOrderBean>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.error(tag, "InvoiceListModelImpl+loadOrderList+errorinfo:" + e.getMessage());
                // Turns the HttpRequest Exception into a VolleyError so the shared ICallBack
                // signature holds; the logged text is the same as in the first implementation.
                callBack.onErrorResponse(new VolleyError(e));
            }

            @Override
            public void onResponse(TwlResponse<List<InvoiceOrderBean>> response) throws IOException{
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getCompetency(Map<String, String> params, final ICallBack<TwlResponse<CompetencyInvoiceBean>> iCallBack) {
        // Same qualification lookup as in InvoiceListModelImpl: method code 0, caller's params,
        // receiptByUserIdUrl.
        GsonRequest<TwlResponse<CompetencyInvoiceBean>> request = new GsonRequest<>(0,
                ApiUrls.receiptByUserIdUrl, params, new TypeToken<TwlResponse<CompetencyInvoiceBean>>() {
        }.getType(), new Response.Listener<TwlResponse<CompetencyInvoiceBean>>() {
            @Override
            public void onResponse(TwlResponse<CompetencyInvoiceBean> response) {
                iCallBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                iCallBack.onErrorResponse(e);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
