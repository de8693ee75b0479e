/*
 * Sends the requests used to manage a member's card: member detail, the store's employee groups,
 * card payment, an order payment, and the store's card templates. Each method passes the map to
 * one ApiUrls endpoint via the inherited okRequest. It relays the typed TwlResponse or the failure
 * to the caller's ICallBackV2 without reading it. Two methods also write the failure message to
 * Logger2 under the inherited tag before forwarding it. No state is kept between calls.
 */
package com.lordera.qichechaoren_business.store.merchantcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.merchantcard.ICardManagerContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardPayResult;
import com.lordera.qichechaoren_business.store.merchantcard.bean.MemberMoreInfoBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CardManagerModel extends BaseRequestModel implements ICardManagerContract.IModel {

    public CardManagerModel(String tag) {
        super(tag);
    }

    /**
     * Same endpoint as CardHistoryModel.getUserVipCardDetailById, but the body is typed here as
     * MemberMoreInfoBean.
     */
    @Override
    public void getUserVipCardDetailById(Map<String, String> map, final ICallBackV2<TwlResponse<MemberMoreInfoBean>> iCallBack) {
        okRequest.request(2, ApiUrls.userVipCardDetailUrl, map, new JsonCallback<TwlResponse<MemberMoreInfoBean>>() {
            @Override
            public void onFailure(Exception e) {
                iCallBack.onErrorResponse(e);
            }


            @Override
            public void onResponse(TwlResponse<MemberMoreInfoBean> response) throws IOException {
                iCallBack.onResponse(response);
            }
        });
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> paramMap, final ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBackV2) {
        okRequest.request(2, ApiUrls.employeeGroupUrl, paramMap, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                // Logs first and still forwards the exception, so logging never replaces the
                // caller's error handling. If e.getMessage() is null, string concatenation prints
                // it as "null".
                Logger2.errorTag(tag, "CardManagerModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                callBackV2.onResponse(response);
            }

        });
    }

    /**
     * Only relays the server's CardPayResult. Whether the payment went through must be read from
     * the TwlResponse by the caller, because onResponse runs for any response JsonCallback
     * delivers.
     */
    @Override
    public void payCardV2(Map<String, String> map, final ICallBackV2<TwlResponse<CardPayResult>> callBackV2) {
        okRequest.request(2, ApiUrls.payCardV2Url, map, new JsonCallback<TwlResponse<CardPayResult>>() {
            @Override
            public void onFailure(Exception e) {
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CardPayResult> response) throws IOException {
                callBackV2.onResponse(response);
            }

        });

    }

    /**
     * Sends the map to borderPayUrl and yields an OrderPayBean from the work-order package.
     * Nothing here adds or checks payment parameters, so all of them must already be in the map.
     */
    @Override
    public void orderPayFromAliPay(Map<String, String> map, final ICallBackV2<TwlResponse<OrderPayBean>> callBackV2) {
        okRequest.request(2, ApiUrls.borderPayUrl, map, new JsonCallback<TwlResponse<OrderPayBean>>() {
            @Override
            public void onFailure(Exception e) {
                // Logged the same way as in getEmployeeGroupByStoreId, then forwarded unchanged.
                Logger2.errorTag(tag, "WorkOrderReceiveMoneyModel+orderPay+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<OrderPayBean> response) throws IOException {
                callBackV2.onResponse(response);
            }

        });

    }

    /**
     * Shares vipCardByStoreUrl and VipCardTempletsBean with CardDetailModel.selectVipCardByStore.
     */
    @Override
    public void getCardMoney(Map<String, String> map, final ICallBackV2<TwlResponse<VipCardTempletsBean>> callBackV2) {
        okRequest.request(2, ApiUrls.vipCardByStoreUrl, map, new JsonCallback<TwlResponse<VipCardTempletsBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBackV2.onErrorResponse(e);
            }


            @Override
            public void onResponse(TwlResponse<VipCardTempletsBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });


    }
}
