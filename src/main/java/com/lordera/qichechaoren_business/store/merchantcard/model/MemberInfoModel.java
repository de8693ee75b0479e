/*
 * Sends two requests: a user and car lookup, and an add-or-update of user and car data. Each
 * passes the map to its ApiUrls endpoint through the inherited okRequest. On failure, each logs
 * the exception message to Logger2 under the inherited tag and then forwards it to
 * onErrorResponse; on success, it relays the typed TwlResponse unchanged.
 */
package com.lordera.qichechaoren_business.store.merchantcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.merchantcard.IMemberInfoContract;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.io.IOException;
import java.util.Map;

public class MemberInfoModel extends BaseRequestModel implements IMemberInfoContract.IModel {
    public MemberInfoModel(String tag) {
        super(tag);
    }

    /**
     * The endpoint sees only the map, so the phone number must already be in it under the key the
     * server reads. The same endpoint serves CardHistoryModel.getUserInfoAndCars.
     */
    @Override
    public void getUserInfoByPhoneNumber(Map<String, String> map, final ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>> callBackV2) {
        okRequest.request(2, ApiUrls.userInfoAndCarsUrl, map, new JsonCallback<TwlResponse<AppUserInfoAndCarsBean>>() {
            @Override
            public void onFailure(Exception e) {
                // Both methods log this same text, so the log line alone does not show which
                // request failed.
                Logger2.errorTag(tag, "MemberCardDetailModel+getVipCardAndRechargeListByUserId+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<AppUserInfoAndCarsBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    /**
     * Posts the map to addOrUpdateUserAndCarUrl and relays the Integer result unread, leaving its
     * meaning to the caller.
     */
    @Override
    public void managerCard(Map<String, String> map, final ICallBackV2<TwlResponse<Integer>> callBackV2) {
        okRequest.request(2, ApiUrls.addOrUpdateUserAndCarUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(tag, "MemberCardDetailModel+getVipCardAndRechargeListByUserId+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
