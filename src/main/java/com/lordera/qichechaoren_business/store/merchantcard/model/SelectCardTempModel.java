/*
 * Fetches a store's card templates over HTTP: one method asks for stored-value (VIP) card
 * templates and the other for times-card templates. Each method passes the caller's parameter map
 * to the inherited okRequest with its own endpoint. It then relays the typed JsonCallback outcome,
 * either the failure or the parsed response, unchanged to the supplied ICallBackV2.
 */
package com.lordera.qichechaoren_business.store.merchantcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.ISelectCardTempContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import java.io.IOException;
import java.util.Map;

public class SelectCardTempModel extends BaseRequestModel implements ISelectCardTempContract.IModel {
    /**
     * The tag is passed unchanged to BaseRequestModel.
     */
    public SelectCardTempModel(String tag) {
        super(tag);
    }

    @Override
    public void selectVipCardTempletsByStore(Map<String, String> params, final ICallBackV2<TwlResponse<VipCardTempletsBean>> callBackV2) {
        // Both methods send the same first argument, 2, and differ only in URL and response type.
        // The callback is final so the anonymous JsonCallback can reach it.
        okRequest.request(2, ApiUrls.vipCardTempletsByStoreUrl, params, new JsonCallback<TwlResponse<VipCardTempletsBean>>() {
            @Override
            public void onFailure(Exception e) {
                // The exception is forwarded as-is, with no retry or wrapping, so the caller's
                // onErrorResponse must handle every failure JsonCallback reports.
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<VipCardTempletsBean> response) throws IOException {
                // The whole TwlResponse is relayed, so any check of its status or payload is left
                // to the callback.
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void selectTimesCardTempletsByStore(Map<String, String> params, final ICallBackV2<TwlResponse<TimesCardTempletsBean>> callBackV2) {
        // Mirrors the VIP request, with only the endpoint and the bean type changed.
        okRequest.request(2, ApiUrls.timesCardTempletsByStoreUrl, params, new JsonCallback<TwlResponse<TimesCardTempletsBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TimesCardTempletsBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
