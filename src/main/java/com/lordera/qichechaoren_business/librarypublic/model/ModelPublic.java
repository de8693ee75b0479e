/*
 * Static helpers that each send one server request and report the result to a caller's callback.
 * Most of them create an HttpRequest tagged with the caller's TAG and call request with a leading
 * int, an ApiUrls address, a parameter map and a JsonCallback typed for the expected TwlResponse.
 * checkPermission and hasNewMessage instead queue a GsonRequest on the shared request queue. Some
 * methods return the HttpRequest so the caller keeps a handle to it; the rest return nothing.
 * ICallBackV2 callers receive the raw Exception on failure. ICallBack callers receive a
 * VolleyError, or, in four methods, no failure call at all.
 */
package com.lordera.qichechaoren_business.librarypublic.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.bean.NewsDetailForBBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.OnAccountCompanyResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelPublic {

    /**
     * 筛选的车主列表
     *
     */
    public static void getAccountUnderPlateNum(Map<String, String> params, final ICallBackV2<TwlResponse<CarUserBean>> callBack, final String TAG){

        // A new HttpRequest is created on every call. It is not returned, so the caller keeps no
        // handle to it.
        final HttpRequest httpRequest=new HttpRequest(TAG);
        // The leading int is 2 here and in most methods, and 1 in the two coupon methods and in
        // checkPermission. It is passed through without interpretation in this class.
        httpRequest.request(2, ApiUrls.carUsersByPlateUrl, params, new JsonCallback<TwlResponse<CarUserBean>>() {
            @Override
            public void onFailure(Exception e) {
                // getMessage may return null, in which case the log text ends in "null". The
                // Exception itself is then handed to callBack.
                Logger2.error(TAG,"ModelPublic+getAccountUnderPlateNum+errorinfo:"+e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CarUserBean> response) throws IOException {
                // The response body is not inspected here; callBack receives the parsed
                // TwlResponse unchanged.
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Follows the same flow as getAccountUnderPlateNum, but sends to businessCustomerListUrl and
     * parses the body as an OnAccountCompanyResponse. Nothing is returned.
     */
    public static void getCompanyList(Map<String,String> params,final ICallBackV2<TwlResponse<OnAccountCompanyResponse>> callBack,final String TAG){
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(2, ApiUrls.businessCustomerListUrl, params, new JsonCallback<TwlResponse<OnAccountCompanyResponse>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG,"ModelPublic+getCompanyList+errorinfo:"+e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<OnAccountCompanyResponse> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Follows the same flow again, for employee teams fetched by store. Unlike the two methods
     * above, it returns the HttpRequest so the caller holds it after the call.
     */
    public static HttpRequest getEmployeeTeamByStoreId(Map<String,String> params,final ICallBackV2<TwlResponse<List<EmployeeTeamRO>>> callBack,final String TAG){
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(2, ApiUrls.employeeTeamByStoreIdUrl, params, new JsonCallback<TwlResponse<List<EmployeeTeamRO>>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG,"ModelPublic+getCompanyList+errorinfo:"+e.getMessage());
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<EmployeeTeamRO>> response) throws IOException {
                // The body is read as a list of EmployeeTeamRO wrapped in a TwlResponse.
                callBack.onResponse(response);
            }
        });
        return httpRequest;
    }
    /**
     * 检测代处理的订单数量
     *
     */
    public static HttpRequest getStoreOrder(final String TAG, Map<String, String> params, final ICallBack callBack) {
        // Here TAG comes first in the parameter list, unlike the ICallBackV2 methods where it
        // comes last. callBack is the raw ICallBack type, so any response type is accepted without
        // a compile-time check.
        final HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(2, ApiUrls.queryStoreInsteadOrderListUrl, params,new JsonCallback<TwlResponse<List<OrderManagerBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<OrderManagerBean>> response) {
                // The body is read as a list of OrderManagerBean.
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // On failure only a log line is written; callBack is not called.
                Logger2.error(TAG,"getStoreOrder failed:"+e);
            }
        });
        return httpRequest;
    }
    /**
     * Unlike the HttpRequest methods, this one builds a GsonRequest with a leading 1, the caller's
     * params and a PermissionCheckBean target type, then queues it tagged with TAG. On an error it
     * logs first and then forwards the VolleyError.
     */
    public static void checkPermission(final String TAG, Map<String, String> params,final ICallBack callBack) {
        GsonRequest<TwlResponse<PermissionCheckBean>> request=new GsonRequest<>(1,
                ApiUrls.storePermissionCheckUrl, params, new TypeToken<TwlResponse<PermissionCheckBean>>() {}.getType(),
                new Response.Listener<TwlResponse<PermissionCheckBean>>() {
                    @Override
                    public void onResponse(TwlResponse<PermissionCheckBean> response) {
                        callBack.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.error(TAG,"checkPermission failed:"+error);
                callBack.onErrorResponse(error);
            }
        });
        // Sets the tag before the request is added to the shared queue.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }


    /**
     * 检查服务端接口，是否有未读信息
     *
     * @param TAG 请求的TAG
     * @param callBack 响应中ui线程的回调
     */
    public static void hasNewMessage(final String TAG, final ICallBack callBack) {
        // Sends the same request as MessageModelImpl.hasNewMessage, but is static and takes the
        // tag as an argument. Here the error reaches callBack before the warning is logged.
        GsonRequest<TwlResponse<Boolean>> request = new GsonRequest<>(ApiUrls.checkNewMessageUrl, new TypeToken<TwlResponse<Boolean>>() {
        }.getType(), new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> booleanTwlResponse) {
                callBack.onResponse(booleanTwlResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                Logger2.warn(TAG, "hasNewMessage failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }


    /**
     * 获取电子合同数量
     *
     * @param TAG 请求的TAG
     * @param params 请求的参数
     * @param callBack 响应中ui线程的回调
     */
    public static HttpRequest getEltaRenNum(final String TAG, Map<String,String> params, final ICallBack callBack) {
        // The body is read as a TwlResponse<Long>. A failure is only logged, and callBack is not
        // called.
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(2, ApiUrls.eContractsCountUrl, params,new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) throws IOException {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG, "getEltaRenNum failed:" + e);
            }
        });
        return httpRequest;
    }


    /**
     * 检查服务端接口，是否有新的优惠券提示
     *
     * @param TAG 请求的TAG
     * @param params 请求的参数
     * @param callBack 响应中ui线程的回调
     */
    public static HttpRequest checkHasNewCoupons(final String TAG, Map<String,String> params, final ICallBack callBack) {
        // Uses a leading 1 rather than 2 and reads the answer as a TwlResponse<Boolean>. A failure
        // is only logged.
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(1, ApiUrls.hasNewCouponTipUrl, params,new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG, "hasNewCouponTip failed:" + e);
            }
        });
        return httpRequest;
    }


    /**
     * 检查服务端接口，获取新优惠券的数量
     *
     * @param TAG 请求的TAG
     * @param params 请求的参数
     * @param callBack 响应中ui线程的回调
     */
    public static HttpRequest getUserCouponsNum(final String TAG, Map<String,String> params, final ICallBack callBack) {
        // Follows the same flow as checkHasNewCoupons, but reads the answer as a
        // TwlResponse<Integer>.
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(1, ApiUrls.userCouponsNumUrl, params,new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> booleanTwlResponse) throws IOException {
                callBack.onResponse(booleanTwlResponse);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG, "hasNewCouponTip failed:" + e);
            }
        });
        return httpRequest;
    }

    /**
     * 获取消息详情
     *
     * @param TAG 请求的TAG
     * @param id 消息的id
     * @param callBack 响应中ui线程的回调
     */
    public static HttpRequest getNewsDetailForB(final String TAG, String id, final ICallBack callBack) {
        // Only id comes from the caller. siteId, userId and catId are fixed numbers sent on every
        // call, each turned into a string; for example, siteId is sent as "7".
        HashMap<String,String> params=new HashMap<>();
        params.put("siteId",7+"");
        params.put("userId",1645+"");
        params.put("catId",125+"");
        params.put("id",id);
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(2, ApiUrls.newsDetailUrl, params, new JsonCallback<TwlResponse<NewsDetailForBBean>>() {

            @Override
            public void onFailure(Exception e) {
                Logger2.error(TAG, "getNewsDetailForB failed:" + e);
                // The Exception is wrapped in a VolleyError, the same type the GsonRequest-based
                // methods pass to onErrorResponse.
                callBack.onErrorResponse(new VolleyError(e));
            }

            @Override
            public void onResponse(TwlResponse<NewsDetailForBBean> booleanTwlResponse) throws IOException {
                // A success is forwarded unchanged, with the body parsed as a NewsDetailForBBean.
                callBack.onResponse(booleanTwlResponse);
            }
        });
        return httpRequest;
    }
    /**
     * 获取提现申请规则
     * @param TAG 请求的TAG
     */
    public static void getSettleMoney(final String TAG, final ICallBackV2<TwlResponse<WithDrawApplyRuleResponse>> callBack) {

        // The only parameter is bizChannel, fixed at "101". This method takes no parameters from
        // the caller.
        Map<String,String> params=new HashMap<>();
        params.put("bizChannel",101+"");
        // The HttpRequest is not returned, so callers cannot hold or reference it after the call.
        HttpRequest httpRequest=new HttpRequest(TAG);
        httpRequest.request(2, ApiUrls.withdrawApplyRuleUrl, params, new JsonCallback<TwlResponse<WithDrawApplyRuleResponse>>() {

            @Override
            public void onFailure(Exception e) {
                // A failure goes straight to callBack without writing a log line.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<WithDrawApplyRuleResponse> booleanTwlResponse) throws IOException {
                callBack.onResponse(booleanTwlResponse);
            }
        });
    }
}
