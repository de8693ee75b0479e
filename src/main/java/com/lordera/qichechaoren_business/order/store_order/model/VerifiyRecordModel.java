/*
 * Fetches the record history and the service content list through the inherited okRequest, each to
 * its own ApiUrls endpoint with the caller's string map. Both anonymous JsonCallbacks log a
 * failure's message under the model's tag, then forward the exception to
 * ICallBackV2.onErrorResponse. A reply is passed whole to onResponse. The history reply stays one
 * unopened HistoryListResponseInfo, so splitting it into the view's list and total count is left
 * to the caller.
 */
package com.lordera.qichechaoren_business.order.store_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.store_order.contract.VerifiyRecordContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class VerifiyRecordModel extends BaseRequestModel implements VerifiyRecordContract.Model{


    public VerifiyRecordModel(String tag) {
        super(tag);
    }

    /**
     * callBackV2 is final so the anonymous JsonCallback can capture it.
     */
    @Override
    public void getYZHistory(Map<String, String> params, final ICallBackV2<TwlResponse<HistoryListResponseInfo>> callBackV2) {
        okRequest.request(2, ApiUrls.yzHistoryUrl, params,
                new JsonCallback<TwlResponse<HistoryListResponseInfo>>() {

                    @Override
                    public void onFailure(Exception e) {
                        // If e.getMessage() returns null, the logged text ends in null; the
                        // exception is still forwarded unchanged.
                        LogUtils.errorTag(tag, "VerifiyRecordModel+getYZHistory+errorinfo:" + e.getMessage());
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<HistoryListResponseInfo> response) throws IOException {
                        callBackV2.onResponse(response);
                    }
                });
    }

    @Override
    public void getServerContent(Map<String, String> params, final ICallBackV2<TwlResponse<List<CommentGoodType>>> callBackV2) {
        // Routed the same way as getYZHistory; the CommentGoodType list is passed on without a
        // null or empty check.
        okRequest.request(2, ApiUrls.getServerContentUrl, params, new JsonCallback<TwlResponse<List<CommentGoodType>>>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "VerifiyRecordModel+getServerContent+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<CommentGoodType>> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
