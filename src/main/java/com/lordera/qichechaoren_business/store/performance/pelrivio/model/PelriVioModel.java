/*
 * Performs the six network requests declared by PelriVioContract.Model. Each method passes its
 * parameter map and a fixed ApiUrls endpoint to the inherited okRequest, with the same first
 * argument 2 in every call. It wraps the caller's ICallBackV2 in a JsonCallback typed to the
 * expected TwlResponse payload. A parsed response is forwarded unchanged, and a failure is logged
 * under the constructor's tag and then forwarded as an error. The class declares no fields of its
 * own.
 */
package com.lordera.qichechaoren_business.store.performance.pelrivio.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.contract.PelriVioContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class PelriVioModel extends BaseRequestModel implements PelriVioContract.Model {

    /**
     * The tag goes to BaseRequestModel and is later read as PelriVioModel.this.tag to label every
     * failure log from this class.
     */
    public PelriVioModel(String tag) {
        super(tag);
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> params, final ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBackV2) {
        // The group list is requested from ApiUrls.employeeGroupUrl with the caller's map passed
        // through untouched, so the caller must put every required parameter in it.
        okRequest.request(2, ApiUrls.employeeGroupUrl, params, new JsonCallback<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) throws IOException {
                // The response is forwarded exactly as received, with no check of any status
                // inside TwlResponse, so the callback must inspect it itself.
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // The message is built by string concatenation, so an exception with a null
                // message logs as "...errorinfo:null" and does not throw.
                Logger2.errorTag(PelriVioModel.this.tag, "PelriVioModel+getEmployeeGroupByStoreId+errorinfo:" + e.getMessage());
                // The original exception object is passed on, so the caller sees the real cause
                // rather than only the logged text.
                callBackV2.onErrorResponse(e);
            }
        });
    }

    @Override
    public void queryUserCommissionDetail(Map<String, String> params, final ICallBackV2<TwlResponse<QueryCommissionDetailBean>> callBackV2) {
        // Commission detail comes from ApiUrls.commissionDetailUrl and is parsed into a single
        // QueryCommissionDetailBean, not a list.
        okRequest.request(2, ApiUrls.commissionDetailUrl, params, new JsonCallback<TwlResponse<QueryCommissionDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<QueryCommissionDetailBean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(PelriVioModel.this.tag, "PelriVioModel+queryUserCommissionDetail+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    @Override
    public void getPerformanceAll(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2) {
        // The overall statistics come from ApiUrls.userCommissionStatisticUrl.
        okRequest.request(2, ApiUrls.userCommissionStatisticUrl, params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {
            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(PelriVioModel.this.tag, "PelriVioModel+getPerformanceAll+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    @Override
    public void getPerformanceConstruction(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2) {
        // Construction figures come from ApiUrls.constructionCommissionUrl and are parsed into the
        // same MyPerformanceAllBean type as the overall figures.
        okRequest.request(2, ApiUrls.constructionCommissionUrl, params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {
            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // This request's failures are logged with the label getPerformanceAll, so a log
                // search for that label matches both requests.
                Logger2.errorTag(PelriVioModel.this.tag, "PelriVioModel+getPerformanceAll+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    @Override
    public void getPerformanceCoupon(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2) {
        // The coupon figures are requested from ApiUrls.cardCommissionUrl.
        okRequest.request(2, ApiUrls.cardCommissionUrl, params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {

            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(PelriVioModel.this.tag, "PelriVioModel+getPerformanceCoupon+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }

    @Override
    public void getPerformanceSale(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2) {
        // Sale figures come from ApiUrls.saleCommissionUrl and complete the four
        // MyPerformanceAllBean requests.
        okRequest.request(2, ApiUrls.saleCommissionUrl, params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {

            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                callBackV2.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // The log label names this method, so sale failures can be told apart from the
                // others in the log.
                Logger2.errorTag(PelriVioModel.this.tag, "PelriVioModel+getPerformanceSale+errorinfo:" + e.getMessage());
                callBackV2.onErrorResponse(e);
            }
        });
    }
}
