/*
 * Performs the two network requests behind the remind list contract: one for remind types and one
 * for a page of reminds. Each sends the caller's parameter map through okRequest, inherited from
 * BaseRequestModel. It relays the outcome unchanged to the caller's ICallBackV2, with exceptions
 * going to onErrorResponse and responses to onResponse.
 */
package com.lordera.qichechaoren_business.store.remind.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindListBean;
import com.lordera.qichechaoren_business.store.remind.IRemindListContract;
import com.lordera.qichechaoren_business.store.remind.bean.RemindTypeBean;

import java.io.IOException;
import java.util.Map;

public class RemindListModel extends BaseRequestModel implements IRemindListContract.IModel {
    public RemindListModel(String tag) {
        super(tag);
    }

    @Override
    public void getRemindType(Map<String, String> paramMap, final ICallBackV2<TwlResponse<RemindTypeBean>> callBack) {
        // callBack is final so the anonymous callback can capture it, and the RemindTypeBean
        // response is passed on without being read.
        okRequest.request(2,ApiUrls.baseUrl,paramMap,new JsonCallback<TwlResponse<RemindTypeBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<RemindTypeBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getBussinessRemindList(Map<String, String> paramMap, final ICallBackV2<TwlResponse<RemindListBean>> callBack) {
        // Paging is driven entirely by the caller's map: pagedRemindUrl receives whatever keys it
        // holds, and the RemindListBean comes back inside TwlResponse untouched.
        okRequest.request(2,ApiUrls.pagedRemindUrl,paramMap,new JsonCallback<TwlResponse<RemindListBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<RemindListBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
