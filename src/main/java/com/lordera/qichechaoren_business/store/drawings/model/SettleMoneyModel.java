/*
 * Performs the Model requests for the withdrawal screen without keeping any state of its own. Each
 * method builds or receives a parameter map, sends it through the inherited okRequest to one
 * ApiUrls endpoint, and passes a network failure to callBack.onErrorResponse. The rule query and
 * the withdrawal request pass the raw TwlResponse to callBack.onResponse, so checking it is left
 * to the caller. sumSettleFlow instead hands its reply to SimpleCallBack.handleResponse.
 */
package com.lordera.qichechaoren_business.store.drawings.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.ConfirmResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.store.drawings.bean.SumSettleFlowResponse;
import com.lordera.qichechaoren_business.store.drawings.contract.SettleMoneyContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请提现页面
 */
public class SettleMoneyModel extends BaseRequestModel implements SettleMoneyContract.Model {

    /**
     * The apiTag is only handed to BaseRequestModel; nothing here reads it.
     */
    public SettleMoneyModel(String apiTag) {
        super(apiTag);
    }

    @Override
    public void settleMoneyQuery(final ICallBackV2<TwlResponse<WithDrawApplyRuleResponse>> callBack) {
        Map<String, String> map = new HashMap<>();
        // The only parameter is the fixed bizChannel also used by DrawingsListFragment.query.
        map.put("bizChannel", "101");

        okRequest.request(2, ApiUrls.withdrawApplyRuleUrl, map, new JsonCallback<TwlResponse<WithDrawApplyRuleResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<WithDrawApplyRuleResponse> response) throws IOException {
                // The reply is passed on unchecked, even when the server reports an error.
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void sumSettleFlow(int storeId, final SimpleCallBack<SumSettleFlowResponse> callBack) {
        Map<String, String> map = new HashMap<>();
        // The int id is turned into text by concatenation, so a storeId of 42 is sent as "42".
        map.put("storeId", "" + storeId);
        okRequest.request(2, ApiUrls.sumSettleFlowUrl, map, new JsonCallback<TwlResponse<SumSettleFlowResponse>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<SumSettleFlowResponse> response) throws IOException {
                // handleResponse is called here instead of onResponse, so SimpleCallBack decides
                // how the wrapped reply is checked and unwrapped.
                callBack.handleResponse(response);
            }
        });
    }

    @Override
    public void asksettleMoney(Map<String, String> params, final ICallBackV2<TwlResponse<ConfirmResponse.ConfirmBean>> callBack) {
        // params is sent unchanged, so the caller must supply every field the withdrawal endpoint
        // needs.
        okRequest.request(2, ApiUrls.withdrawCashUrl, params, new JsonCallback<TwlResponse<ConfirmResponse.ConfirmBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<ConfirmResponse.ConfirmBean> response) throws IOException {
                // As with the rule query, the raw reply goes to the caller, which must check it
                // before treating the withdrawal as accepted.
                callBack.onResponse(response);
            }
        });
    }
}
