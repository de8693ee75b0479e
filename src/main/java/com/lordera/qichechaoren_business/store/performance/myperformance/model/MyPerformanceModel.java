/*
 * Implements the model side of the performance contract by sending each request through the
 * inherited okRequest helper. All five methods follow one pattern: they pass the caller's
 * parameter map to a fixed ApiUrls endpoint, parse the reply into a TwlResponse of the expected
 * bean, and hand it to the caller's ICallBackV2. Failures are logged under the instance tag before
 * being forwarded, so the caller still sees every error. The four performance methods share
 * MyPerformanceAllBean and differ only in endpoint, while commission detail returns
 * QueryCommissionDetailBean.
 */
package com.lordera.qichechaoren_business.store.performance.myperformance.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.performance.myperformance.IMyPerformanceContract;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;

import java.io.IOException;
import java.util.Map;

/**
 * Description:我的业绩相关接口
 */

public class MyPerformanceModel extends BaseRequestModel implements IMyPerformanceContract.IModel {

    /**
     * The tag goes to BaseRequestModel, and the failure handlers below log under tag.
     */
    public MyPerformanceModel(String tag) {
        super(tag);
    }

    /**
     * 功能描述:获取我的业绩数据
     */
    @Override
    public void getPerformanceAll(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback) {
        // The params map is handed over as given, with no defaults added here, and every method in
        // this class passes the same leading 2.
        okRequest.request(2, ApiUrls.userCommissionStatisticUrl,params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {
            @Override
            public void onFailure(Exception e) {
                // Logs first, then forwards the exception; if it has no message, string
                // concatenation writes the text null into the log.
                LogUtils.errorTag(tag,"MyPerformanceModel+getPerformanceAll+errorinfo:"+e.getMessage());
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                // The response is passed on without inspection, so any business-level error code
                // inside TwlResponse is for the callback to check.
                callback.onResponse(response);
            }
        });
    }

    /**
     * Same flow as getPerformanceAll, against the sales commission endpoint; callback is final
     * because the anonymous JsonCallback captures it.
     */
    @Override
    public void getPerformanceSale(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback) {
        //销售业绩提成
        okRequest.request(2, ApiUrls.saleCommissionUrl, params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "MyPerformanceModel+getPerformanceSale+errorinfo:" + e.getMessage());
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Card commission endpoint; the result shape is shared with the other performance queries, so
     * one bean type serves all four.
     */
    @Override
    public void getPerformanceCoupon(Map<String, String> params, final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback) {
        okRequest.request(2, ApiUrls.cardCommissionUrl,params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag,"MyPerformanceModel+getPerformanceCoupon+errorinfo:"+e.getMessage());
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Construction commission endpoint, otherwise identical to the other performance queries.
     */
    @Override
    public void getPerformanceConstruction(Map<String, String> params,  final ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback) {
        okRequest.request(2, ApiUrls.constructionCommissionUrl,params, new JsonCallback<TwlResponse<MyPerformanceAllBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag,"MyPerformanceModel+getPerformanceAll+errorinfo:"+e.getMessage());
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<MyPerformanceAllBean> response) throws IOException {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Commission detail endpoint; unlike the others, it parses into QueryCommissionDetailBean, so
     * its callback has a different type parameter.
     */
    @Override
    public void queryUserCommissionDetail(Map<String, String> params, final ICallBackV2<TwlResponse<QueryCommissionDetailBean>> callback) {
        okRequest.request(2, ApiUrls.commissionDetailUrl, params, new JsonCallback<TwlResponse<QueryCommissionDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "MyPerformanceModel+queryUserCommissionDetail+errorinfo:" + e.getMessage());
                callback.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<QueryCommissionDetailBean> response) throws IOException {
                callback.onResponse(response);
            }
        });
    }
}
