/*
 * Fetches a QRBean through a single GsonRequest to qrCodeByUserIdUrl, implementing
 * IShareContract.IModel from the settings package. No parameter map is sent, and the parsed
 * TwlResponse<QRBean> or the VolleyError goes to the callback unchanged. The request is tagged
 * with the requestTag given to the constructor.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.QRBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.setting.contract.IShareContract;

import java.lang.reflect.Type;

public class ShareModelImpl extends BaseRequestModel implements IShareContract.IModel {
    public ShareModelImpl(String requestTag) {
        // requestTag is stored by BaseRequestModel and read back as tag when the request is
        // labelled.
        super(requestTag);
    }

    @Override
    public void getQrUrlByUserId(final ICallBack<TwlResponse<QRBean>> callBack) {
        // Captures the generic TwlResponse<QRBean> so Gson parses the payload as a QRBean.
        Type type = new TypeToken<TwlResponse<QRBean>>() {
        }.getType();

        GsonRequest request = new GsonRequest<TwlResponse<QRBean>>(ApiUrls.qrCodeByUserIdUrl, type, new Response.Listener<TwlResponse<QRBean>>() {
            @Override
            public void onResponse(TwlResponse<QRBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

}
