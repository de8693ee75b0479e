/*
 * Sends push-task and push-message requests over HTTP and returns results through the caller's
 * ICallBackV2. Every method follows one pattern. It passes the parameter map to the shared
 * HttpRequest with a fixed URL from ApiUrls. On failure it logs a warning under the model's tag
 * and hands the exception to onErrorResponse; otherwise it forwards the parsed TwlResponse
 * unchanged. The HttpRequest is built once from the tag, so cancelRequest acts on requests made
 * through this model. Callers choose the parameters, and nothing here adds to or checks the map.
 */
package com.lordera.qichechaoren_business.store.cusermanager.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserTagBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushListBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushMessageDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushPartakeCount;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushSummaryBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class PushModel implements IBaseModel {

    private String tag;
    private HttpRequest request;

    /**
     * The tag names the HttpRequest and is the log tag for every failure warning below.
     */
    public PushModel(String tag){
        this.tag = tag;
        request = new HttpRequest(tag);
    }


    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }


    /**
     * 新增/编辑推送任务信息
     */
    public void addAndUpdatePush(Map<String, String> map, final ICallBackV2<TwlResponse<Long>> callBack) {

        // Adding and editing both go to updatePushTaskUrl, so only the map's contents tell the two
        // apart. The result arrives as a TwlResponse holding a Long.
        request.request(2, ApiUrls.updatePushTaskUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "addAndUpdatePush failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                // Any TwlResponse that parses is forwarded as is, and judging its result is left
                // to the callback.
                callBack.onResponse(response);
            }
        });
    }

    /**
     * 推送任务详情
     */
    public void getPushDetailById(Map<String, String> map, final ICallBackV2<TwlResponse<PushDetailBean>> callBack) {
        // Loads one push task chosen by the map's parameters and parses its data into a
        // PushDetailBean.
        request.request(2, ApiUrls.pushTaskInfoByIdUrl, map, new JsonCallback<TwlResponse<PushDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getPushDetailById failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<PushDetailBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Loads message templates as a list of PushSummaryBean. That type extends ListPickerBean, so
     * the list can feed a list picker directly.
     */
    public void getPushSummaryList(Map<String, String> map, final ICallBackV2<TwlResponse<List<PushSummaryBean>>> callBack) {
        request.request(2, ApiUrls.pushMessageTemplateUrl, map, new JsonCallback<TwlResponse<List<PushSummaryBean>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getPushSummaryList failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<PushSummaryBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }


    public void getMessageList(Map<String, String> map, final ICallBackV2<TwlResponse<PushListBean>> callBack) {

        // Loads the push message list from msgListUrl into a PushListBean.
        request.request(2, ApiUrls.msgListUrl, map, new JsonCallback<TwlResponse<PushListBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getMessageList failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<PushListBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

    public void getMessageDetail(Map<String, String> map, final ICallBackV2<TwlResponse<PushMessageDetailBean>> callBack) {

        // Loads one pushed message's detail into a PushMessageDetailBean.
        request.request(2, ApiUrls.pushDetailUrl, map, new JsonCallback<TwlResponse<PushMessageDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getMessageList failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<PushMessageDetailBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

    /**
     * 获取所有用户群名称
     */
    public void getCUserTagById(Map<String, String> map, final ICallBackV2<TwlResponse<List<CUserTagBean>>> callBack) {

        // Loads every customer group as a list of CUserTagBean. An empty list reaches the callback
        // as returned, with no special case here.
        request.request(2, ApiUrls.carOwnerGroupInfoListUrl, map, new JsonCallback<TwlResponse<List<CUserTagBean>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getCUserTagById failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<CUserTagBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

    public void getPartakeCount(Map<String, String> map, final ICallBackV2<TwlResponse<PushPartakeCount>> callBack) {

        // Loads the participant statistics for pushed messages as a single PushPartakeCount.
        request.request(2, ApiUrls.storePushedMsgStatisticalUrl, map, new JsonCallback<TwlResponse<PushPartakeCount>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.warnTag(tag, "getPartakeCount failed:" + e.toString());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<PushPartakeCount> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

}
