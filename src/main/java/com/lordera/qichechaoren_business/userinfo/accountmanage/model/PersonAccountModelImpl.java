/*
 * Loads one AccountManageBean from memberByIdUrl through a GsonRequest added to the queue from
 * RequestQueueUtil.getRequestQueue(). The request uses the GsonRequest constructor that takes no
 * parameter map or leading number, so nothing from the caller shapes it. The TwlResponse and any
 * VolleyError are forwarded to the callback unchanged.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IPersonAccountContract;

import java.lang.reflect.Type;

public class PersonAccountModelImpl extends BaseRequestModel implements IPersonAccountContract.IModel {
    public PersonAccountModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadPersonAccountData(final ICallBack<TwlResponse<AccountManageBean>> callBack) {
        // The TypeToken subclass captures TwlResponse<AccountManageBean> so Gson can build the
        // nested bean instead of losing its type to erasure.
        final Type type = new TypeToken<TwlResponse<AccountManageBean>>() {
        }.getType();

        GsonRequest request = new GsonRequest<TwlResponse<AccountManageBean>>(
                ApiUrls.memberByIdUrl,
                type,
                new Response.Listener<TwlResponse<AccountManageBean>>() {
                    @Override
                    public void onResponse(TwlResponse<AccountManageBean> response) {
                        callBack.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // Tagged with the constructor's tag, as the batch, share and store requests in this module
        // are.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
