/*
 * Implements the store home model's network calls: each posts a parameter map to one API URL and
 * hands the parsed result to the caller's callback. Most calls go through the single HttpRequest
 * created with TAG, using method code 2 and a JsonCallback. The rest build a GsonRequest with
 * method code 1, tag it with TAG and add it to the shared queue from RequestQueueUtil. ICallBackV2
 * callbacks receive the raw Exception on failure, while ICallBack callbacks receive a VolleyError.
 * cancelRequest acts only on the HttpRequest instance.
 */
package com.lordera.qichechaoren_business.store.home.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderNumBean;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.CommentListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.home.IStoreModel;
import com.lordera.qichechaoren_business.store.home.bean.GetCUserBean;
import com.lordera.qichechaoren_business.store.home.bean.StoreBusinessBean;
import com.lordera.qichechaoren_business.store.home.bean.WordOrderNumBean;
import com.lordera.qichechaoren_business.store.vcode.bean.OrderBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VcodeTmallBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreModelImpl implements IStoreModel {

    /**
     * Passed to HttpRequest at construction, set as the tag of every GsonRequest built here, and
     * used as the log tag for warnings.
     */
    private String TAG;

    /**
     * One HttpRequest per model instance; the GsonRequest methods declare a local variable also
     * named request that shadows this field inside them.
     */
    private HttpRequest request;

    public StoreModelImpl(String TAG) {
        this.TAG = TAG;
        request = new HttpRequest(TAG);
    }

    /**
     * Delegates to the HttpRequest only and does not touch the RequestQueueUtil queue that the
     * GsonRequest methods use.
     */
    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }

    /**
     * Sends the caller's map unchanged. On failure the callback runs before the warning is logged,
     * so if the callback throws, the log line is skipped.
     */
    @Override
    public void toVerify(Map<String, String> params, final ICallBackV2<TwlResponse<VerifyOrderRoBean>> callBack) {
        request.request(2, ApiUrls.verifyUrl, params, new JsonCallback<TwlResponse<VerifyOrderRoBean>>() {

            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "toVerify failed:" + error, new Object[0]);
            }

            @Override
            public void onResponse(TwlResponse<VerifyOrderRoBean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Builds a one-entry map from orderNo; the response carries the work order id as a Long.
     */
    @Override
    public void getWorkOrderId(String orderNo, final ICallBackV2<TwlResponse<Long>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);

        request.request(2, ApiUrls.workOrderIdByOrderNoUrl, params, new JsonCallback<TwlResponse<Long>>() {

            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "getWorkOrderId failed:" + error, new Object[0]);
            }

            @Override
            public void onResponse(TwlResponse<Long> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Sends an empty raw HashMap. ICallBack's error handler takes a VolleyError, so the Exception
     * is wrapped after the warning is logged.
     */
    @Override
    public void getInsteadOrderData(final ICallBack<TwlResponse<OrderNumBean>> callBack) {
        request.request(2, ApiUrls.statisticsInsteadOrderNumUrl, new HashMap(), new JsonCallback<TwlResponse<OrderNumBean>>() {

            @Override
            public void onFailure(Exception error) {
                LogUtils.warn(TAG, "getPerformanceData failed:" + error, new Object[0]);
                callBack.onErrorResponse(new VolleyError(error));
            }

            @Override
            public void onResponse(TwlResponse<OrderNumBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Fixes orderType to "1" and uses the GsonRequest path. The anonymous TypeToken subclass keeps
     * the full generic type TwlResponse<WordOrderNumBean>, so Gson can parse the nested bean
     * despite erasure.
     */
    @Override
    public void getWorkOrderNum(final ICallBack<TwlResponse<WordOrderNumBean>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("orderType", "1");

        GsonRequest<TwlResponse<WordOrderNumBean>> request = new GsonRequest<>(
                1, ApiUrls.statisticsStoreOrderNumUrl, params, new TypeToken<TwlResponse<WordOrderNumBean>>() {
        }.getType(), new Response.Listener<TwlResponse<WordOrderNumBean>>() {
            @Override
            public void onResponse(TwlResponse<WordOrderNumBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(TAG);
        // Queued only after setTag, so the request carries TAG from the moment the queue holds it.
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * The result type is PerformanceAnalyticsResponse itself rather than a TwlResponse wrapper;
     * the params map is empty.
     */
    @Override
    public void getPerformanceData(ICallBackV2<PerformanceAnalyticsResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        request.request(2, ApiUrls.performanceAnalyzeUrl, params, new JsonCallback<PerformanceAnalyticsResponse>() {

            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "getPerformanceData failed:" + error, new Object[0]);
            }

            @Override
            public void onResponse(PerformanceAnalyticsResponse response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Posts empty params to the home-data URL; the parsed body is a single StoreBusinessBean.
     */
    @Override
    public void getPerformanceDataV2D4(ICallBackV2<TwlResponse<StoreBusinessBean>> callBack) {
        Map<String, String> params = new HashMap<>();
        request.request(2, ApiUrls.homeDataUrl, params, new JsonCallback<TwlResponse<StoreBusinessBean>>() {

            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "getPerformanceDataV2D4 failed:" + error, new Object[0]);
            }

            @Override
            public void onResponse(TwlResponse<StoreBusinessBean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Takes Object-valued params and forwards failures without logging them, as do the four calls
     * after it.
     */
    @Override
    public void getTmallStoreAndVerify(Map<String, Object> params, ICallBackV2<TwlResponse<VcodeTmallBean>> callBack) {
        request.request(2, ApiUrls.getTmallStoreAndVerifyUrl, params, new JsonCallback<TwlResponse<VcodeTmallBean>>() {
            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<VcodeTmallBean> response) {
                callBack.onResponse(response);
            }
        });

    }

    @Override
    public void queryCardVerifyInfo(Map<String, Object> params, ICallBackV2<TwlResponse<VerifyCodeDetilBean>> callBack) {
        request.request(2, ApiUrls.cardVerifyInfoUrl, params, new JsonCallback<TwlResponse<VerifyCodeDetilBean>>() {
            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<VerifyCodeDetilBean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * The body is parsed as TwlResponse<Object>, so no data type is fixed for the callback.
     */
    @Override
    public void verifywholeOrder(Map<String, Object> params, ICallBackV2<TwlResponse<Object>> callBack) {
        request.request(2, ApiUrls.verifyWholeOrderUrl, params, new JsonCallback<TwlResponse<Object>>() {
            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<Object> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Unlike its neighbours it takes a String-valued map; the body is a Boolean.
     */
    @Override
    public void checkNeedsFixedcar(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callBack) {
        request.request(2, ApiUrls.needsFixedCarUrl, params, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Same shape as verifywholeOrder but aimed at the tmall verify URL.
     */
    @Override
    public void tmallVerify(Map<String, Object> params, ICallBackV2<TwlResponse<Object>> callBack) {
        request.request(2, ApiUrls.tmallVerifyUrl, params, new JsonCallback<TwlResponse<Object>>() {
            @Override
            public void onFailure(Exception error) {
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<Object> response) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * storeId is sent as its decimal string, e.g. 42 becomes "42"; the body is an Integer.
     */
    @Override
    public void getServiceItemsNum(int storeId, final ICallBack<TwlResponse<Integer>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", String.valueOf(storeId));

        GsonRequest<TwlResponse<Integer>> request = new GsonRequest<>(
                1, ApiUrls.productNumUrl, params, new TypeToken<TwlResponse<Integer>>() {
        }.getType(), new Response.Listener<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Sends storeId with onefenlei and commentType both fixed at "0". On error the callback runs
     * first, then the warning is logged under the label httpGetCommentList.
     */
    @Override
    public void getUserRatingData(int storeId, final ICallBack<CommentListResponse> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", String.valueOf(storeId));
        params.put("onefenlei", "0");
        params.put("commentType", "0");

        GsonRequest<CommentListResponse> request = new GsonRequest<>(
                1, ApiUrls.commentUrl, params, new TypeToken<CommentListResponse>() {
        }.getType(), new Response.Listener<CommentListResponse>() {
            @Override
            public void onResponse(CommentListResponse response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
                LogUtils.warn(TAG, "httpGetCommentList failed:" + error, new Object[0]);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 获取员工列表
     */
    @Override
    public void getStaffAccountDatas(final ICallBack<TwlResponse<List<AccountManageBean>>> callBack) {
        // userType is fixed at "2"; the body is a list of AccountManageBean, parsed through the
        // TypeToken like the other GsonRequest calls.
        Map<String, String> params = new HashMap<>();
        params.put("userType", "2");

        GsonRequest<TwlResponse<List<AccountManageBean>>> request = new GsonRequest<>(
                1, ApiUrls.membersByStoreAndTypeAltUrl, params, new TypeToken<TwlResponse<List<AccountManageBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<AccountManageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<AccountManageBean>> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Logs before forwarding the failure, so the warning appears even if the callback throws.
     */
    public void getCUserCount(Map<String, String> params, final ICallBackV2<TwlResponse<GetCUserBean>> callBack) {
        request.request(2, ApiUrls.carOwnerAccessSummaryUrl, params, new JsonCallback<TwlResponse<GetCUserBean>>() {

            @Override
            public void onFailure(Exception error) {
                LogUtils.warn(TAG, "getCUserCount failed:" + error.toString(), new Object[0]);
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<GetCUserBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Same log-then-forward order on failure; the body is an OrderBean found from the given
     * params.
     */
    @Override
    public void queryOrderByVcode(Map<String, String> params, final ICallBackV2<TwlResponse<OrderBean>> callBack) {
        request.request(2, ApiUrls.orderBySmsCodeUrl, params, new JsonCallback<TwlResponse<OrderBean>>() {

            @Override
            public void onFailure(Exception error) {
                LogUtils.warn(TAG, "queryOrderByVcode failed:" + error.toString(), new Object[0]);
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<OrderBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * Same log-then-forward order on failure as queryOrderByVcode; the body is a Boolean.
     */
    @Override
    public void saveOrderVerInfo(Map<String, String> params, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        request.request(2, ApiUrls.saveOrderVerInfoUrl, params, new JsonCallback<TwlResponse<Boolean>>() {

            @Override
            public void onFailure(Exception error) {
                LogUtils.warn(TAG, "saveOrderVerInfo failed:" + error.toString(), new Object[0]);
                callBack.onErrorResponse(error);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
