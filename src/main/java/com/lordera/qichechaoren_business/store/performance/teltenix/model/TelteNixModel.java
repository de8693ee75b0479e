/*
 * Wraps four performance-report HTTP requests for a store. Each method sends the caller's query
 * map to its own ApiUrls endpoint through the inherited okRequest. It hands the parsed TwlResponse
 * or the failure exception back to the caller's ICallBackV2. Nothing is cached here, and calls are
 * independent of one another, so callers may issue them in any order or all at once.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.performance.teltenix.ITelteNixContract;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixAllBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixCategoryBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixReceivableBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixWorkOrderSourceBean;

import java.io.IOException;
import java.util.Map;

public class TelteNixModel extends BaseRequestModel implements ITelteNixContract.IModel {

    /**
     * The tag goes to BaseRequestModel and is reused as the log tag in every failure message
     * below.
     */
    public TelteNixModel(String tag) {
        super(tag);
    }

    @Override
    public void getPerformanceAll(Map<String, String> querys, final ICallBackV2<TwlResponse<TelteNixAllBean>> callBackV2) {
        // Passes the caller's query map through unchanged, so whatever keys the view puts in it
        // become the request parameters.
        okRequest.request(2, ApiUrls.storeBasicFactsUrl, querys, new JsonCallback<TwlResponse<TelteNixAllBean>>() {
            @Override
            public void onFailure(Exception e) {
                // Failures are logged with the method name before being forwarded, so log lines
                // identify which of the four requests failed.
                LogUtils.debugTag(tag, "TelteNixModel+getPerformanceAll+errorinfo:"+e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TelteNixAllBean> response) throws IOException {
                // Forwards the whole TwlResponse wrapper; unpacking the payload is left to the
                // callback's owner.
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void getPerformanceCategory(Map<String, String> querys, final ICallBackV2<TwlResponse<TelteNixCategoryBean>> callBackV2) {
        // Same flow as getPerformanceAll, against the category turnover endpoint and parsed as
        // TelteNixCategoryBean.
        okRequest.request(2, ApiUrls.categoryTurnoverUrl, querys, new JsonCallback<TwlResponse<TelteNixCategoryBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.debugTag(tag, "TelteNixModel+getPerformanceCategory+errorinfo:"+e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TelteNixCategoryBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void getPerformanceReceivable(Map<String, String> querys, final ICallBackV2<TwlResponse<TelteNixReceivableBean>> callBackV2) {
        // Same flow, against the card turnover endpoint and parsed as TelteNixReceivableBean.
        okRequest.request(2, ApiUrls.cardTurnoverUrl, querys, new JsonCallback<TwlResponse<TelteNixReceivableBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.debugTag(tag, "TelteNixModel+getPerformanceReceivable+errorinfo:"+e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TelteNixReceivableBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }

    @Override
    public void getPerformanceWorkOrderSource(Map<String, String> querys, final ICallBackV2<TwlResponse<TelteNixWorkOrderSourceBean>> callBackV2) {
        // Same flow, against the channel count endpoint and parsed as TelteNixWorkOrderSourceBean.
        okRequest.request(2, ApiUrls.channelCountUrl, querys, new JsonCallback<TwlResponse<TelteNixWorkOrderSourceBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.debugTag(tag, "TelteNixModel+getPerformanceWorkOrderSource+errorinfo:"+e.getMessage());
                callBackV2.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TelteNixWorkOrderSourceBean> response) throws IOException {
                callBackV2.onResponse(response);
            }
        });
    }
}
