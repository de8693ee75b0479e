/*
 * Fetches recommended search words. getRecommendWords sends the caller's params through a
 * GsonRequest to the recommended-words url and parses the reply as a list of RecommendWordBean. It
 * hands the result or the VolleyError to the ICallBack.
 */
package com.lordera.qichechaoren_business.search.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.search.RecommendWordBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.search.ISearchContract;

import java.util.List;
import java.util.Map;

public class SearchModel implements ISearchContract.ISearchModel {
    /**
     * Log tag for failures and the tag set on each queued request.
     */
    private String mTag;

    public SearchModel(String tag) {
        mTag = tag;
    }
    @Override
    public void getRecommendWords(Map<String, String> param, final ICallBack callBack) {
        GsonRequest request = new GsonRequest<TwlResponse<List<RecommendWordBean>>>(1, ApiUrls.recommendedWordsUrl, param
                , new TypeToken<TwlResponse<List<RecommendWordBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<RecommendWordBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<RecommendWordBean>> response) {
                // The response is passed on unchanged, with no check on its info.
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.warnTag(mTag, "toLogin failed:" + error);
                callBack.onErrorResponse(error);
            }
        });
        // Queued on the shared RequestQueueUtil queue; the method returns before any reply
        // arrives.
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
