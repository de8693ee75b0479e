/*
 * Sends the requests that look up a user's profile, cars and cards. Each of the six methods passes
 * the caller's map to one ApiUrls endpoint through the inherited okRequest. It sends JsonCallback
 * failures to onErrorResponse and the typed TwlResponse, untouched, to onResponse. No method logs,
 * filters or inspects results, so every check on the server's answer happens in the caller. Calls
 * are independent; the class keeps no state between them.
 */
package com.lordera.qichechaoren_business.store.merchantcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.ICardHistroyContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardHistoryBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CardHistoryModel extends BaseRequestModel implements ICardHistroyContract.IModel {

    public CardHistoryModel(String tag) {
        super(tag);
    }
    /**
     * Shares userInfoAndCarsUrl and AppUserInfoAndCarsBean with
     * MemberInfoModel.getUserInfoByPhoneNumber. Here the failure is forwarded without being
     * logged.
     */
    @Override
    public void getUserInfoAndCars(Map<String, String> map, final ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>> iCallBack) {
        okRequest.request(2, ApiUrls.userInfoAndCarsUrl, map, new JsonCallback<TwlResponse<AppUserInfoAndCarsBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<AppUserInfoAndCarsBean> response) throws IOException {
                iCallBack.onResponse(response);

            }
        });
    }

    /**
     * Uses the same userVipCardDetailUrl as CardManagerModel.getUserVipCardDetailById, but types
     * the body as VipCardBean, while that method uses MemberMoreInfoBean. A change to that
     * endpoint's response may need both beans updated.
     */
    @Override
    public void getUserVipCardDetailById(Map<String, String> map, final ICallBackV2<TwlResponse<VipCardBean>> iCallBack) {
        okRequest.request(2, ApiUrls.userVipCardDetailUrl, map, new JsonCallback<TwlResponse<VipCardBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<VipCardBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    /**
     * The result type comes from the vipcard package, not merchantcard, so changes to
     * AppUserVipCardDetailBean reach beyond these screens.
     */
    @Override
    public void getVipCardAndRechargeListByUserId(Map<String, String> map, final ICallBackV2<TwlResponse<AppUserVipCardDetailBean>> iCallBack) {
        okRequest.request(2, ApiUrls.vipCardAndRechargeListUrl, map, new JsonCallback<TwlResponse<AppUserVipCardDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<AppUserVipCardDetailBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });


    }

    /**
     * Yields a list of TimesCardBean, the same element type as selectAllUserCardsOnStore, though
     * the two call different endpoints with whatever the caller puts in the map.
     */
    @Override
    public void selectTimesCardByUserId(Map<String, String> map, final ICallBackV2<TwlResponse<List<TimesCardBean>>> iCallBack) {
        okRequest.request(2, ApiUrls.timesCardByUserIdUrl, map, new JsonCallback<TwlResponse<List<TimesCardBean>>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<TimesCardBean>> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    @Override
    public void selectAllUserCardsOnStore(Map<String, String> map, final ICallBackV2<TwlResponse<List<TimesCardBean>>> iCallBack) {
        okRequest.request(2, ApiUrls.allUserCardsOnStoreUrl, map, new JsonCallback<TwlResponse<List<TimesCardBean>>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<TimesCardBean>> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });

    }

    /**
     * Unlike the two list calls above, this one is typed as a single CardHistoryBean.
     */
    @Override
    public void selectAllUserCardbyUserId(Map<String, String> map, final ICallBackV2<TwlResponse<CardHistoryBean>> iCallBack) {
        okRequest.request(2, ApiUrls.allUserCardByUserIdUrl, map, new JsonCallback<TwlResponse<CardHistoryBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CardHistoryBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }


}
