/*
 * Fetches work-order history for the order-opening screen by sending two requests through one
 * HttpRequest built from the caller's tag. One asks for tab data with no parameters. The other
 * asks for a filtered page, with the filters packed into a single JSON string parameter. Both
 * requests log failures under the tag, then hand the exception or the response to the caller's
 * ICallBackV2 unchanged. cancelRequest works on the same HttpRequest, which is the only state kept
 * between calls.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.model;

import android.text.TextUtils;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderRecordTabBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ILorbeVioModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: 开单model实现类 <p>
 */
public class LorbeVioModelImpl implements IBaseModel, ILorbeVioModel {

    /**
     * The same tag is given to the HttpRequest constructor and prefixes every failure log line.
     */
    private String TAG;
    /**
     * This is one helper shared by both queries and by cancelRequest, so it is created once in the
     * constructor and never replaced.
     */
    private HttpRequest mProxy;

    public LorbeVioModelImpl(String tag) {
        this.TAG = tag;
        mProxy = new HttpRequest(tag);
    }

    @Override
    public void getOpenHistoryTab(final ICallBackV2<TwlResponse<List<OrderRecordTabBean>>> callBack) {
        Map<String, String> params = new HashMap<>();
        // An empty map is sent, so this query carries no filters, and the typed response is
        // relayed as it arrives.
        mProxy.request(2, ApiUrls.workNumByStoreIdUrl, params, new JsonCallback<TwlResponse<List<OrderRecordTabBean>>>() {
            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getOpenHistoryTab failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<OrderRecordTabBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

    @Override
    public void getOpenHistoryList(int status, int pageNo, int pageSize, String businessType, String endTimeAfter,
                                   String endTimeBefore, String startTimeAfter, String startTimeBefore, String userMerchantId, final ICallBackV2<TwlResponse<WorkOrderRecordInfo>> callBack) {
        // status, pageNo and pageSize are always written, even when zero, because an int has no
        // empty state to skip.
        JSONObject searchJson = new JSONObject();
        try {
            searchJson.put("status", status);
            searchJson.put("pageNo", pageNo);
            searchJson.put("pageSize", pageSize);

            // Each optional filter key below is written only when its argument is neither null nor
            // empty; for example, businessType null or "" leaves the key out, while " " is still
            // sent because TextUtils.isEmpty only checks null and length zero.
            if (!TextUtils.isEmpty(businessType)) {
                searchJson.put("businessType", businessType);
            }

            if (!TextUtils.isEmpty(endTimeAfter)) {
                searchJson.put("endTimeAfter", endTimeAfter);
            }

            if (!TextUtils.isEmpty(endTimeBefore)) {
                searchJson.put("endTimeBefore", endTimeBefore);
            }

            if (!TextUtils.isEmpty(startTimeAfter)) {
                searchJson.put("startTimeAfter", startTimeAfter);
            }

            if (!TextUtils.isEmpty(startTimeBefore)) {
                searchJson.put("startTimeBefore", startTimeBefore);
            }

            if (!TextUtils.isEmpty(userMerchantId)) {
                searchJson.put("userMerchantId", UserSession.getUserId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // All filters travel as one string, such as
        // {"status":1,"pageNo":1,"pageSize":20,"businessType":"x"} when only businessType is
        // given.
        String queryParam = searchJson.toString();

        Map<String, String> params = new HashMap<>();
        // The server receives the whole query under the single form key queryWorkOrderRO rather
        // than as separate parameters.
        params.put("queryWorkOrderRO", queryParam);

        mProxy.request(2, ApiUrls.pagedQueryWorkOrderUrl, params, new JsonCallback<TwlResponse<WorkOrderRecordInfo>>() {
            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getOpenHistoryTab failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<WorkOrderRecordInfo> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }


    @Override
    public void cancelRequest() {
        mProxy.cancleReqest();
    }

}
