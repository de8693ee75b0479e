/*
 * Serves the bill detail screens with three requests that all have the same shape. Each posts the
 * caller's params to its own endpoint through the inherited okRequest, then forwards the
 * TwlResponse or the exception to the given ICallBackV2 without inspecting either. The methods
 * share no state with each other, so they can be issued in any order or together.
 */
package com.lordera.qichechaoren_business.store.wallet.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.IBillInfoCpntract;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoGetDetailByNo;

import java.io.IOException;
import java.util.Map;

public class BillinfoModel extends BaseRequestModel implements IBillInfoCpntract.IModel {
    public BillinfoModel(String tag) {
        super(tag);
    }

    @Override
    public void getCreditSettlementCycle(Map<String, String> params, ICallBackV2<TwlResponse<BillinfoBean>> iCallBackV2) {
        // Looks up one settlement cycle. The result has the same BillinfoBean type as the
        // earliest-cycle request, so one rendering path can serve both.
        okRequest.request(2, ApiUrls.creditSettlementCycleUrl, params, new JsonCallback<TwlResponse<BillinfoBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<BillinfoBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void getDetailByNo(Map<String, String> params, ICallBackV2<TwlResponse<BillinfoGetDetailByNo>> iCallBackV2) {
        // Unlike the two cycle requests, this call goes to the order-detail endpoint and yields a
        // BillinfoGetDetailByNo.
        okRequest.request(2, ApiUrls.orderDetailNoUrl, params, new JsonCallback<TwlResponse<BillinfoGetDetailByNo>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<BillinfoGetDetailByNo> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void getEarliestCreditSettlementCycleForHB(Map<String, String> params, ICallBackV2<TwlResponse<BillinfoBean>> iCallBackV2) {
        // Same request and callback shape as getCreditSettlementCycle, only against the
        // earliest-cycle endpoint.
        okRequest.request(2, ApiUrls.earliestCreditSettlementCycleUrl, params, new JsonCallback<TwlResponse<BillinfoBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<BillinfoBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
