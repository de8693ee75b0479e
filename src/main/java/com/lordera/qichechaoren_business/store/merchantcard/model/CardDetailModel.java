/*
 * Sends the card detail requests. Each method hands its parameter map to the inherited okRequest
 * with one ApiUrls endpoint and relays the outcome to the caller's ICallBackV2. A failure reported
 * by JsonCallback goes to onErrorResponse, and a received TwlResponse goes unchanged to
 * onResponse, so the caller must check the response's own status. The model adds no state beyond
 * BaseRequestModel, and its three methods need no particular call order.
 */
package com.lordera.qichechaoren_business.store.merchantcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.ICardDetailContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import java.io.IOException;
import java.util.Map;

public class CardDetailModel extends BaseRequestModel implements ICardDetailContract.IModel {


    /**
     * The tag goes to BaseRequestModel. In other models here, that inherited tag labels Logger2
     * error messages.
     */
    public CardDetailModel(String tag) {
        super(tag);
    }


    @Override
    public void selectVipCardById(Map<String, String> map, final ICallBackV2<TwlResponse<VipCardDetailBean>> iCallBack) {
        // Every request in these models passes the same first argument, 2, to okRequest.request.
        okRequest.request(2, ApiUrls.vipCardByIdUrl, map, new JsonCallback<TwlResponse<VipCardDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }


            @Override
            public void onResponse(TwlResponse<VipCardDetailBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });

    }

    @Override
    public void selectTimesCardById(Map<String, String> map, final ICallBackV2<TwlResponse<TimesCardDetailBean>> iCallBack) {
        okRequest.request(2, ApiUrls.timesCardByIdUrl, map, new JsonCallback<TwlResponse<TimesCardDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TimesCardDetailBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    /**
     * Uses the same endpoint and result type as CardManagerModel.getCardMoney, so a change to that
     * endpoint's response affects both methods.
     */
    @Override
    public void selectVipCardByStore(Map<String, String> map, final ICallBackV2<TwlResponse<VipCardTempletsBean>> iCallBack) {
        okRequest.request(2, ApiUrls.vipCardByStoreUrl, map, new JsonCallback<TwlResponse<VipCardTempletsBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<VipCardTempletsBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }
}
