/*
 * Network layer for the card detail screen. Each of its six methods sends the caller's request map
 * to one endpoint through the inherited okRequest client. Failures are logged under the inherited
 * tag and passed to SimpleCallBack.onErrorResponse. A parsed TwlResponse goes unchanged to
 * handleResponse. The discount and store pairs share endpoints: both watch calls hit
 * VipCardApi.userVipCardInfoUrl and both buy calls hit VipCardApi.vipCardInfoUrl. Within each of
 * those pairs, the methods differ only in their log text and in the callback the caller supplies.
 */
package com.lordera.qichechaoren_business.store.vipcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.VipCardApi;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.CardDiscountDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailActivityV2Contract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own. Every request uses the okRequest and tag set up by BaseRequestModel
 * from the host given to the constructor.
 */
public class MemberCardDetailActivityV2Model extends BaseRequestModel implements MemberCardDetailActivityV2Contract.Model {

    public MemberCardDetailActivityV2Model(String host) {
        super(host);
    }

    /**
     * Fetches a user's times cards from ApiUrls.timesCardByUserIdUrl, the same endpoint
     * MemberCardDetailModel.selectTimesCardByUserId uses. The body is parsed as a list, which
     * matches the view's loadWatchTimesData(List).
     */
    @Override
    public void loadTimesWatchData(Map<String, String> requestMap, final SimpleCallBack<List<AppUserTimesCardDetailBean>> callBackV2) {
        // The JsonCallback type argument fixes what the JSON is parsed into. It is kept identical
        // to the SimpleCallBack type, so the response can be handed on without conversion.
        // callBackV2 is declared final because the anonymous class captures it.
        okRequest.request(2, ApiUrls.timesCardByUserIdUrl, requestMap,
                new JsonCallback<TwlResponse<List<AppUserTimesCardDetailBean>>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // If e.getMessage() is null, the string concatenation writes the text
                        // "null" into the log rather than throwing.
                        LogUtils.errorTag(tag, "MemberCardDetailActivityV2Model+loadTimesBuyData+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<List<AppUserTimesCardDetailBean>> appTimesCardDetailBeanTwlResponse) throws IOException {
                        // The whole TwlResponse is handed on. The model itself does not inspect
                        // it.
                        callBackV2.handleResponse(appTimesCardDetailBeanTwlResponse);
                    }
                });
    }

    /**
     * Loads one times card from ApiUrls.timesCardByIdUrl. The result is parsed as a single
     * TimesCardDetailBean, matching the view's loadBuyTimesData.
     */
    @Override
    public void loadTimesBuyData(Map<String, String> requestMap, final SimpleCallBack<TimesCardDetailBean> callBackV2) {
        okRequest.request(2, ApiUrls.timesCardByIdUrl, requestMap,
                new JsonCallback<TwlResponse<TimesCardDetailBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.errorTag(tag, "MemberCardDetailActivityV2Model+loadTimesWatchData+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    // The throws IOException clause comes from the JsonCallback signature. Nothing
                    // in this body throws it.
                    @Override
                    public void onResponse(TwlResponse<TimesCardDetailBean> appTimesCardDetailBeanTwlResponse) throws IOException {
                        callBackV2.handleResponse(appTimesCardDetailBeanTwlResponse);
                    }
                });
    }

    /**
     * Discount "watch" request, sent to VipCardApi.userVipCardInfoUrl and parsed into
     * CardDiscountDetailBean.
     */
    @Override
    public void loadDiscountWatchData(Map<String, String> requestMap, final SimpleCallBack<CardDiscountDetailBean> callBackV2) {
        okRequest.request(2, VipCardApi.userVipCardInfoUrl, requestMap,
                new JsonCallback<TwlResponse<CardDiscountDetailBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.errorTag(tag, "MemberCardDetailActivityV2Model+loadDiscountWatchData+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<CardDiscountDetailBean> appCardDetailBeanTwlResponse) throws IOException {
                        callBackV2.handleResponse(appCardDetailBeanTwlResponse);
                    }
                });
    }

    /**
     * Discount "buy" request, sent to VipCardApi.vipCardInfoUrl with the same result type as the
     * watch call.
     */
    @Override
    public void loadDiscountBuyData(Map<String, String> requestMap, final SimpleCallBack<CardDiscountDetailBean> callBackV2) {
        okRequest.request(2, VipCardApi.vipCardInfoUrl, requestMap,
                new JsonCallback<TwlResponse<CardDiscountDetailBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.errorTag(tag, "MemberCardDetailActivityV2Model+loadDiscountBuyData+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<CardDiscountDetailBean> appCardDetailBeanTwlResponse) throws IOException {
                        callBackV2.handleResponse(appCardDetailBeanTwlResponse);
                    }
                });
    }

    /**
     * Same endpoint and result type as loadDiscountWatchData. Only the log label and the callback
     * passed in differ.
     */
    @Override
    public void loadStoreWatchData(Map<String, String> requestMap, final SimpleCallBack<CardDiscountDetailBean> callBackV2) {
        okRequest.request(2, VipCardApi.userVipCardInfoUrl, requestMap,
                new JsonCallback<TwlResponse<CardDiscountDetailBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.errorTag(tag, "MemberCardDetailActivityV2Model+loadStoreWatchData+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<CardDiscountDetailBean> appStoreWithCardDetailBeanTwlResponse) throws IOException {
                        callBackV2.handleResponse(appStoreWithCardDetailBeanTwlResponse);
                    }
                });
    }

    /**
     * Same endpoint and result type as loadDiscountBuyData. Only the log label and the callback
     * passed in differ.
     */
    @Override
    public void loadStoreBuyData(Map<String, String> requestMap, final SimpleCallBack<CardDiscountDetailBean> callBackV2) {
        okRequest.request(2, VipCardApi.vipCardInfoUrl, requestMap,
                new JsonCallback<TwlResponse<CardDiscountDetailBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.errorTag(tag, "MemberCardDetailActivityV2Model+loadStoreBuyData+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<CardDiscountDetailBean> appStoreWithCardDetailBeanTwlResponse) throws IOException {
                        callBackV2.handleResponse(appStoreWithCardDetailBeanTwlResponse);
                    }
                });
    }
}
