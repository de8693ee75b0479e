/*
 * Sends the goods-search requests: goods by condition, categories for a search key, attributes for
 * a category id, and categories for a fake category id. Each method builds a GsonRequest from the
 * caller's params and a TypeToken for the expected response. It adds the request to the shared
 * queue from RequestQueueUtil and returns at once. The parsed response or the VolleyError later
 * goes to the given ICallBack. The tag passed to the constructor labels the log lines and every
 * queued request.
 */
package com.lordera.qichechaoren_business.search.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.search.ISearchContract;

import java.util.List;
import java.util.Map;

public class SearchGoodsListModel implements ISearchContract.ISearchGoodsListModel {
    /**
     * Set once at construction; the same value is used as the log tag for failures and as the tag
     * on every request this model queues.
     */
    private String mTag;

    public SearchGoodsListModel(String tag) {
        mTag = tag;
    }
    @Override
    public void getGoodsListByCondition(final Map<String, String> params, final ICallBack callBack) {
        // Params are final so the listeners can include them in reports; the TypeToken subclass
        // keeps the generic GoodsListResponse type for parsing.
        GsonRequest request = new GsonRequest<GoodsListResponse>(1, ApiUrls.goodsListByConditionUrl, params
                , new TypeToken<GoodsListResponse>() {
        }.getType(), new Response.Listener<GoodsListResponse>() {
            @Override
            public void onResponse(GoodsListResponse response) {

                // A response without info is reported through BuglyUtil2.logResponse with the url
                // and params but still forwarded, so the callback must handle a null info.
                if (response.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.goodsListByConditionUrl + " info is null with params " + params, response);
                }
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The failure is reported with url and params, then logged under mTag, before the
                // error reaches the callback.
                BuglyUtil2.logRequest(ApiUrls.goodsListByConditionUrl + " response is error with params " + params, error.toString());
                LogUtils.warnTag(mTag, "getGoodsListByCondition failed:" + error);
                callBack.onErrorResponse(error);
            }
        });
        // The tag is set before queueing, so the request carries it from the moment it enters the
        // queue.
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getCategorysBySearchKey(final Map<String, String> params, final ICallBack callBack) {
        GsonRequest request = new GsonRequest<TwlResponse<List<CategoryIdBean>>>(1, ApiUrls.categorysBySearchKeyUrl, params
                , new TypeToken<TwlResponse<List<CategoryIdBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<CategoryIdBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CategoryIdBean>> response) {
                if (response.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.categorysBySearchKeyUrl + " info is null with params " + params, response);
                }
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                BuglyUtil2.logRequest(ApiUrls.categorysBySearchKeyUrl + " response is error with params " + params, error.toString());
                LogUtils.warnTag(mTag, "getCategorysBySearchKey failed:" + error);
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getAttrsByCategoryId(Map<String, String> params, final ICallBack callBack) {
        // Unlike the two methods above, this one and getCategorysByFakeCategoryId forward the
        // response without checking info and only log failures, so their params need not be final.
        GsonRequest request = new GsonRequest<TwlResponse<List<AttrsBean>>>(1, ApiUrls.attrsByCategoryIdUrl, params
                , new TypeToken<TwlResponse<List<AttrsBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<AttrsBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<AttrsBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.warnTag(mTag, "getAttrsByCategoryId failed:" + error);
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getCategorysByFakeCategoryId(Map<String, String> params, final ICallBack callBack) {
        // Uses the transformCategoryUrl endpoint but parses the reply as the same category list
        // type that getCategorysBySearchKey uses.
        GsonRequest request = new GsonRequest<TwlResponse<List<CategoryIdBean>>>(1, ApiUrls.transformCategoryUrl, params
                , new TypeToken<TwlResponse<List<CategoryIdBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<CategoryIdBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CategoryIdBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.warnTag(mTag, "getCategorysByFakeCategoryId failed:" + error);
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
