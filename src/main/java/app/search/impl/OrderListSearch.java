/*
 * Searches work orders page by page and supplies the adapter that lists them. Unlike the other
 * searches, it packs the page number, page size and keyword into one JSON object. It sends that
 * text as the single form field queryWorkOrderRO to the paged work-order endpoint. The returned
 * page's result list goes to the load callback. Failures are logged as a warning and reported
 * through the callback's error method.
 */
package app.search.impl;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.WorkOrderAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 搜索工单记录结果
 */
public class OrderListSearch implements ISearchResult {
    private static final String TAG = "OrderListSearchResult";

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        JSONObject jsonObj = new JSONObject();
        try {
            // pageNo is stored as the given String and pageSize as a number. For page "2" and
            // keyword "abc", the JSON holds "pageNo":"2", a numeric pageSize and "keyWord":"abc".
            jsonObj.put("pageNo", pageIndex);
            jsonObj.put("pageSize", AppConstants.DEFAULT_PAGE_SIZE_INT);
            jsonObj.put("keyWord", keyWord);
        } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the request still goes out with
            // whatever fields were added before it.
            e.printStackTrace();
        }
        String queryWorkOrderRO = jsonObj.toString();
        Map<String, String> params = new HashMap<>();
        params.put("queryWorkOrderRO", queryWorkOrderRO);
        new HttpRequest(TAG).request(2,
                ApiUrls.pagedQueryWorkOrderUrl, params, new JsonCallback<TwlResponse<WorkOrderRecordInfo>>() {
                    @Override
                    public void onResponse(TwlResponse<WorkOrderRecordInfo> response) throws IOException {
                        TwlResponse<WorkOrderRecordInfo> twlResponse = response;
                        loadCallBack.callBack(twlResponse.getInfo().getResultList());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger.t(TAG).w("getOpenHistoryTab failed:" + e);
                        loadCallBack.error();
                    }
                });
    }

    @Override
    public BaseRVAdapter createAdapter() {
        return new WorkOrderAdapter();
    }
}
