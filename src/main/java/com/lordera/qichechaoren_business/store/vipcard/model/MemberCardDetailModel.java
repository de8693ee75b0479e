/*
 * Network layer for the member detail screen's three requests: vip card with recharge list, user
 * info with cars, and times cards. Each one sends params to an ApiUrls endpoint through the
 * inherited okRequest client. Failures are logged and forwarded to ICallBackV2.onErrorResponse. A
 * parsed TwlResponse is passed as it is to ICallBackV2.onResponse, so the caller decides what
 * counts as success. The methods share no state, so they can be issued in any order or together.
 */
package com.lordera.qichechaoren_business.store.vipcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields. The host goes to BaseRequestModel, which supplies okRequest and the log tag.
 */
public class MemberCardDetailModel extends BaseRequestModel implements MemberCardDetailContract.Model {

    public MemberCardDetailModel(String host) {
        super(host);
    }

    /**
     * Requests ApiUrls.vipCardAndRechargeListUrl. The body is parsed into one
     * AppUserVipCardDetailBean that covers both the card and its recharge list.
     */
    @Override
    public void getVipCardAndRechargeListByUserId(Map<String, String> params, final ICallBackV2<TwlResponse<AppUserVipCardDetailBean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.vipCardAndRechargeListUrl, params,
                new JsonCallback<TwlResponse<AppUserVipCardDetailBean>>() {
                    @Override
                    public void onFailure(Exception error) {
                        // The log text names the class and method so a failure can be traced to
                        // this request. A null message is printed as "null".
                        LogUtils.errorTag(tag, "MemberCardDetailModel+getVipCardAndRechargeListByUserId+errorinfo:" + error.getMessage());
                        iCallBackV2.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(TwlResponse<AppUserVipCardDetailBean> response) throws IOException {
                        // Success is not checked here. The complete TwlResponse, including any
                        // server-side status it carries, reaches the callback.
                        iCallBackV2.onResponse(response);
                    }
                });
    }

    /**
     * Requests ApiUrls.userInfoAndCarsUrl and parses the body into a single
     * AppUserInfoAndCarsBean.
     */
    @Override
    public void getUserInfoAndCars(Map<String, String> params, final ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.userInfoAndCarsUrl, params,
                new JsonCallback<TwlResponse<AppUserInfoAndCarsBean>>() {
                    @Override
                    public void onFailure(Exception error) {
                        LogUtils.errorTag(tag, "MemberCardDetailModel+getUserInfoAndCars+errorinfo:" + error.getMessage());
                        iCallBackV2.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(TwlResponse<AppUserInfoAndCarsBean> response) throws IOException {
                        iCallBackV2.onResponse(response);
                    }
                });
    }

    /**
     * Uses the same endpoint and list parsing as
     * MemberCardDetailActivityV2Model.loadTimesWatchData. Here, though, the response goes to
     * ICallBackV2.onResponse rather than to SimpleCallBack.handleResponse.
     */
    @Override
    public void selectTimesCardByUserId(Map<String, String> params, final ICallBackV2<TwlResponse<List<AppUserTimesCardDetailBean>>> iCallBackV2) {
        okRequest.request(2, ApiUrls.timesCardByUserIdUrl, params,
                new JsonCallback<TwlResponse<List<AppUserTimesCardDetailBean>>>() {
                    @Override
                    public void onFailure(Exception error) {
                        LogUtils.errorTag(tag, "MemberCardDetailModel+selectTimesCardByUserId+errorinfo:" + error.getMessage());
                        iCallBackV2.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(TwlResponse<List<AppUserTimesCardDetailBean>> response) throws IOException {
                        iCallBackV2.onResponse(response);
                    }
                });
    }
}
