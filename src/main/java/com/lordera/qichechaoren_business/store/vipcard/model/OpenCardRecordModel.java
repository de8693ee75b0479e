/*
 * Network layer for the open-card record screen. Each of its three methods sends the params map to
 * one ApiUrls endpoint through the inherited okRequest client and passes the parsed TwlResponse,
 * unchanged, to ICallBackV2.onResponse. Errors go to onErrorResponse. The first two requests also
 * log errors under the inherited tag, while selectAllUserCardsOnStore forwards them without
 * logging. The three result shapes are a list of record items, one car-and-cards bean, and a
 * complete OpenCardRecordListBean.
 */
package com.lordera.qichechaoren_business.store.vipcard.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.AppUserCarAndCardROV4Bean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.vipcard.contract.OpenCardRecordContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from what BaseRequestModel builds from the host passed to the constructor.
 */
public class OpenCardRecordModel extends BaseRequestModel implements OpenCardRecordContract.Model {

    public OpenCardRecordModel(String host) {
        super(host);
    }

    /**
     * Requests ApiUrls.allCardsAndCarAndUserInfoUrl. The callback's generic type must stay in step
     * with the JsonCallback type argument.
     */
    @Override
    public void getAllCardsAndCarAndUserInfo(Map<String, String> params, final ICallBackV2<TwlResponse<List<OpenCardRecordListItemBean>>> iCallBackV2) {
        // The result is parsed as a plain list of OpenCardRecordListItemBean.
        okRequest.request(2, ApiUrls.allCardsAndCarAndUserInfoUrl, params,
                new JsonCallback<TwlResponse<List<OpenCardRecordListItemBean>>>() {
                    @Override
                    public void onFailure(Exception error) {
                        // A null error message is printed as the text "null" by the string
                        // concatenation.
                        LogUtils.errorTag(tag, "OpenCardRecordModel+getAllCardsAndCarAndUserInfo+errorinfo:" + error.getMessage());
                        iCallBackV2.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(TwlResponse<List<OpenCardRecordListItemBean>> response) throws IOException {
                        iCallBackV2.onResponse(response);
                    }
                });
    }

    /**
     * Requests ApiUrls.carAndCardsV4Url and parses the body into one AppUserCarAndCardROV4Bean.
     * Failures from this method are logged with the label getCarAndCardsV2, so search the logs by
     * that text.
     */
    @Override
    public void getCarAndCardsAndUserInfo(Map<String, String> params, final ICallBackV2<TwlResponse<AppUserCarAndCardROV4Bean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.carAndCardsV4Url, params, new JsonCallback<TwlResponse<AppUserCarAndCardROV4Bean>>() {
            @Override
            public void onFailure(Exception error) {
                LogUtils.errorTag(tag, "OpenCardRecordModel+getCarAndCardsV2+errorinfo:" + error.getMessage());
                iCallBackV2.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<AppUserCarAndCardROV4Bean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }

    /**
     * Requests ApiUrls.allUserCardsOnStoreUrl and parses the body into a single
     * OpenCardRecordListBean, the object the view's selectAllUserCardsOnStoreSuccess takes.
     */
    @Override
    public void selectAllUserCardsOnStore(Map<String, String> params, final ICallBackV2<TwlResponse<OpenCardRecordListBean>> iCallBackV2) {
        okRequest.request(2, ApiUrls.allUserCardsOnStoreUrl, params, new JsonCallback<TwlResponse<OpenCardRecordListBean>>() {
            @Override
            public void onFailure(Exception error) {
                // The exception goes straight to the callback with no log entry, unlike the other
                // two requests in this class.
                iCallBackV2.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<OpenCardRecordListBean> response) throws IOException {
                iCallBackV2.onResponse(response);
            }
        });
    }
}
