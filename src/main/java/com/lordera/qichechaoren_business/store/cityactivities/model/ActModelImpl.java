/*
 * Implements the city-activity model by turning each call into one network request and passing the
 * parsed reply straight to the caller's callback. Two transports are used. The HttpRequest proxy
 * built in the constructor delivers JsonCallback results to an ICallBackV2. GsonRequest objects
 * added to the shared queue from RequestQueueUtil deliver listener results to an ICallBack. Both
 * are tied to this instance's TAG. No reply is inspected or altered here; the response object or
 * the error is passed on unchanged.
 */
package com.lordera.qichechaoren_business.store.cityactivities.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.CityServerBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OffResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActModelImpl implements IActModel{

    /**
     * Labels log lines and marks every request this instance sends, both through mProxy and
     * through setTag on each GsonRequest.
     */
    private String TAG;
    /**
     * Proxy for the JsonCallback-based calls, created once per instance with the same TAG.
     */
    private HttpRequest mProxy;

    public ActModelImpl(String TAG){
        this.TAG = TAG;
        mProxy = new HttpRequest(TAG);
    }

    /**得到城市活动详情**/
    @Override
    public void getCityActivityDetail(String promotionId, final ICallBackV2<TwlResponse<ActDetailBean>> callBack){
        Map<String, String> params = new HashMap<>();
        params.put("promotionId", promotionId);
        // Sends the id with method code 2 through the proxy. A failure is logged with its
        // exception before the callback receives it, while a reply is forwarded untouched.
        mProxy.request(2, ApiUrls.promotionInfoByIdUrl, params, new JsonCallback<TwlResponse<ActDetailBean>>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getCityActivityDetail failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<ActDetailBean> response) throws IOException {
                // Declared to throw IOException by JsonCallback, but this body only forwards the
                // response.
                callBack.onResponse(response);
            }
        });

    }

    /**得到活动状态**/
    public void getActStatus(String promotionId, final ICallBack<TwlResponse<ActDetailBean>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("promotionId",promotionId);
        // Uses GsonRequest instead of the proxy, so failures arrive as a VolleyError on an
        // ICallBack. The TypeToken tells the request which generic type to parse the body into.
        GsonRequest<TwlResponse<ActDetailBean>> request = new GsonRequest<>(1,
                ApiUrls.storePromotionStatusUrl, params, new TypeToken<TwlResponse<ActDetailBean>>(){}.getType(), new Response.Listener<TwlResponse<ActDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<ActDetailBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The callback is told first and the warning is logged after it.
                callBack.onErrorResponse(error);
                LogUtils.warnTag(TAG, "getCityActivityDetail failed:" + error, new Object[0]);
            }
        });
        // Tagging before adding to the queue ties the request to this instance's TAG.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**上传创建活动数据**/
    @Override
    public void uploadCreatActivityData(ActDataBean mActDataBean, final ICallBack<BaseResponse> callBack) {
        // Every value must be a String. Non-String getters such as sponsor and type go through
        // String.valueOf, so a value of 1 becomes "1". String getters are put as they are, so a
        // null result is stored as a null value in the HashMap.
        Map<String, String> params = new HashMap<>();
        params.put("sponsor",String.valueOf(mActDataBean.getSponsor()));
        params.put("useCoupon",String.valueOf(mActDataBean.getUseCoupon()));
        params.put("firstCategoryId",mActDataBean.getFirstCategoryId());
        params.put("secondCategoryId",mActDataBean.getSecondCategoryId());
        params.put("firstCategoryName",mActDataBean.getFirstCategoryName());
        params.put("secondCategoryName",mActDataBean.getSecondCategoryName());
        // Channels are sent only when the list has at least one entry, serialized to one JSON
        // string by GsonUtils. A null or empty list leaves the key out entirely rather than
        // sending an empty array.
        if(mActDataBean.getPromotionChannels() != null && mActDataBean.getPromotionChannels().size() > 0)
            params.put("promotionChannels", GsonUtils.toJson(mActDataBean.getPromotionChannels()));
        params.put("cycle",mActDataBean.getCycle());
        params.put("promotionId",mActDataBean.getPromotionId());
        params.put("saleNum",mActDataBean.getSaleNum());
        params.put("timeRules",mActDataBean.getTimeRules());
        params.put("promotionType",String.valueOf(mActDataBean.getPromotionType()));
        params.put("promotionPrice",mActDataBean.getPromotionPrice());
        params.put("name",mActDataBean.getName());
        params.put("channel",String.valueOf(mActDataBean.getChannel()));
        params.put("endTime",mActDataBean.getEndTime());
        params.put("startTime",mActDataBean.getStartTime());
        params.put("createPerson",mActDataBean.getCreatePerson());
        params.put("productId",mActDataBean.getProductId());
        params.put("type",String.valueOf(mActDataBean.getType()));
        params.put("verificationCodeAging",mActDataBean.getVerificationCodeAging());

        // The whole form goes out in one request with method code 1, and the plain BaseResponse is
        // handed to the callback without checking its content.
        GsonRequest<BaseResponse> request = new GsonRequest<>(1,
                ApiUrls.createStorePromotionUrl, params, new TypeToken<BaseResponse>(){}.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                LogUtils.warnTag(TAG, "creatActivity failed:" + error, new Object[0]);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);

    }


    /**得到城市服务种类列表**/
    @Override
    public void getCityServerList(final ICallBack<TwlResponse<List<CityServerBean>>> callBack) {

        // This constructor takes only the URL, type and listeners, so no parameter map or method
        // code is given here.
        GsonRequest<TwlResponse<List<CityServerBean>>> request = new GsonRequest<>(ApiUrls.activityCategoryListUrl,
                new TypeToken<TwlResponse<List<CityServerBean>>>(){}.getType(), new Response.Listener<TwlResponse<List<CityServerBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CityServerBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                LogUtils.warnTag(TAG, "getCityServerList failed:" + error, new Object[0]);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**得到建议价位列表**/
    @Override
    public void getSuggestionPrice(int promotionType, final ICallBack<TwlResponse<List<Integer>>> callBack) {
        Map<String, String> params = new HashMap<>();
        // The type is sent as text; for example, promotionType 3 is sent as "3". The reply is
        // parsed as a list of integers.
        params.put("promotionType",String.valueOf(promotionType));
        GsonRequest<TwlResponse<List<Integer>>> request = new GsonRequest<>(1,
                ApiUrls.storeSuggestionPriceUrl, params, new TypeToken<TwlResponse<List<Integer>>>(){}.getType(), new Response.Listener<TwlResponse<List<Integer>>>() {
            @Override
            public void onResponse(TwlResponse<List<Integer>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                LogUtils.warnTag(TAG, "getCityServerList failed:" + error, new Object[0]);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**下架活动**/
    @Override
    public void actOff(String promotionId, String updatePerson, String storeId,final ICallBack<OffResponse> callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("promotionId",promotionId);
        params.put("updatePerson",updatePerson);
        params.put("storeId",storeId);
        // operatorStatus is fixed at "2" for every call; the caller controls only the promotion,
        // person and store ids.
        params.put("operatorStatus","2");
        GsonRequest<OffResponse> request = new GsonRequest<>(1, ApiUrls.offlineStoreUrl,
                params, new TypeToken<OffResponse>(){}.getType(), new Response.Listener<OffResponse>() {
            @Override
            public void onResponse(OffResponse response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike most methods here, failures are passed on without logging.
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**同意**/
    @Override
    public void actAgree(String promotionId, String updatePerson,final ICallBackV2<BaseResponse> callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("promotionId",promotionId);
        params.put("updatePerson",updatePerson);
        // Same pattern as the detail request: method code 2 through the proxy, with failures
        // logged and then forwarded.
        mProxy.request(2, ApiUrls.agreePromotionUrl, params, new JsonCallback<BaseResponse>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("actAgree failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(BaseResponse response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**进入活动**/
    @Override
    public void actEnter(String promotionId, String createPerson, final ICallBackV2<BaseResponse> callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("promotionId",promotionId);
        // The createPerson argument is sent under the updatePerson key, the same field name
        // actAgree uses.
        params.put("updatePerson",createPerson);
        mProxy.request(2, ApiUrls.enterPromotionUrl, params, new JsonCallback<BaseResponse>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("actAgree failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(BaseResponse response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**得到活动平台数据*/
    @Override
    public void getActPlatformChooseData(final ICallBack<TwlResponse<List<PlatformChooseBean>>> callBack) {
        // The map is left empty, so the request carries no parameters. Method code 0 is used here,
        // unlike the 1 of the other GsonRequest calls that send parameters.
        HashMap<String,String> params = new HashMap<>();

        GsonRequest<TwlResponse<List<PlatformChooseBean>>> request = new GsonRequest<>(0,
                ApiUrls.storePromotionChannelUrl, params, new TypeToken<TwlResponse<List<PlatformChooseBean>>>(){}.getType(), new Response.Listener<TwlResponse<List<PlatformChooseBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<PlatformChooseBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures again go to the callback without being logged.
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /** 加载已参加活动列表 */
    @Override
    public void loadJoinActList(Map<String, String> params, final ICallBackV2<TwlResponse<List<ActListBean>>> callBack) {

        // The caller's map is sent as given, so any paging or filter keys must already be in it.
        mProxy.request(2, ApiUrls.joinedPromotionUrl, params, new JsonCallback<TwlResponse<List<ActListBean>>>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("loadJoinActList failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ActListBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /** 加载已参加活动列表的更多数据 */
    @Override
    public void loadMoreJoinDatas(Map<String, String> params, final ICallBackV2<TwlResponse<List<ActListBean>>> callBack) {
        // Identical to loadJoinActList apart from the log text, with the same URL and method code.
        // The first page and later pages differ only by what the caller puts in params.
        mProxy.request(2, ApiUrls.joinedPromotionUrl, params, new JsonCallback<TwlResponse<List<ActListBean>>>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("loadMoreJoinDatas failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ActListBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /** 加载活动列表 */
    @Override
    public void loadPromotionActList(Map<String, String> params, final ICallBackV2<TwlResponse<List<ActListBean>>> callBack) {
        // Same flow as the joined list, but against the store's promotion URL.
        mProxy.request(2, ApiUrls.promotionByStoreUrl, params, new JsonCallback<TwlResponse<List<ActListBean>>>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("loadPromotionActList failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ActListBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /** 加载活动列表的更多数据 */
    @Override
    public void loadMorePromotionDatas(Map<String, String> params, final ICallBackV2<TwlResponse<List<ActListBean>>> callBack) {
        // Mirrors loadPromotionActList exactly, as loadMoreJoinDatas mirrors loadJoinActList;
        // which page is fetched depends only on the caller's params.
        mProxy.request(2, ApiUrls.promotionByStoreUrl, params, new JsonCallback<TwlResponse<List<ActListBean>>>(){

            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("loadMorePromotionDatas failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<ActListBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }


}
