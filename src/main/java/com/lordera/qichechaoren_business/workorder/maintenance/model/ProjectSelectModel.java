/*
 * Issues the network calls for project selection. Each method hands its parameter map to the
 * inherited okRequest, along with a fixed ApiUrls endpoint and a JsonCallback typed to the
 * expected TwlResponse, so parsing happens before the caller sees the result. On failure, the
 * exception message is logged under the model's tag and the exception is forwarded to
 * onErrorResponse. On success, the parsed response is passed to onResponse unchanged, and its
 * contents are not checked here.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepBean;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;
import com.lordera.qichechaoren_business.workorder.maintenance.contract.ProjectSelectContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ProjectSelectModel extends BaseRequestModel implements ProjectSelectContract.Model {

    /**
     * The tag is handed to the base class and reused as the log tag in every failure handler
     * below.
     */
    public ProjectSelectModel(String tag) {
        super(tag);
    }

    @Override
    public void findUpkeepCategory(Map<String, Object> params, final ICallBackV2<TwlResponse<List<UpkeepBean>>> callBackV2) {
        okRequest.request(2, ApiUrls.upkeepListUrl, params,
                new JsonCallback<TwlResponse<List<UpkeepBean>>>() {

                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.error(tag, "findUpkeepCategory errorinfo:" + e.getMessage(), new Object[0]);
                        callBackV2.onErrorResponse(e);
                    }

                    // The whole TwlResponse is forwarded, so any status or empty-data handling is
                    // left to whoever supplied the callback.
                    @Override
                    public void onResponse(TwlResponse<List<UpkeepBean>> response)
                            throws IOException {
                        callBackV2.onResponse(response);
                    }
                });
    }

    @Override
    public void getUpkeepconvertList(Map<String, Object> params, final ICallBackV2<TwlResponse<UpkeepconvertBean>> callBackV2) {
        okRequest.request(2, ApiUrls.upkeepConvertListUrl, params,
                new JsonCallback<TwlResponse<UpkeepconvertBean>>() {

                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.error(tag, "getUpkeepconvertList errorinfo:" + e.getMessage(), new Object[0]);
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<UpkeepconvertBean> response)
                            throws IOException {
                        callBackV2.onResponse(response);
                    }
                });
    }

    /**
     * This method is not part of ProjectSelectContract.Model, so callers must hold the concrete
     * ProjectSelectModel type. It posts to its own endpoint but shares the convert response type
     * with getUpkeepconvertList.
     */
    public void addStoreServerAndGoods(Map<String, Object> params, final ICallBackV2<TwlResponse<UpkeepconvertBean>> callBackV2) {
        okRequest.request(2, ApiUrls.addStoreServerAndGoodsUrl, params,
                new JsonCallback<TwlResponse<UpkeepconvertBean>>() {

                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.error(tag, "getUpkeepconvertList errorinfo:" + e.getMessage(), new Object[0]);
                        callBackV2.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<UpkeepconvertBean> response)
                            throws IOException {
                        callBackV2.onResponse(response);
                    }
                });
    }
}
