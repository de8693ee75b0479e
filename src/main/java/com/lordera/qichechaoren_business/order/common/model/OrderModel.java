/*
 * Sends the order screens' network calls: order and refund lists, order detail, cancel, confirm
 * receipt, logistics lookups and an order's package list. Most request methods put their arguments
 * into a string map and build a typed GsonRequest whose listeners forward the parsed reply or the
 * error to the caller's callback. They then tag the request with TAG and add it to the shared
 * RequestQueueUtil queue; order detail goes through HttpRequest instead. onDestory cancels the
 * queued requests that carry this model's tag, so an owner calls it when it is torn down.
 */
package com.lordera.qichechaoren_business.order.common.model;

import android.content.Context;
import android.support.annotation.NonNull;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.order.LogisticsDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageLogisticsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.OrderApiUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderModel {
    /**
     * Always overwritten in the constructor. It serves both as the log tag and as the cancel tag
     * for every queued request.
     */
    private String TAG = "OrderModel";
    private Context mContext;

    /**
     * Each callback pair splits a parsed reply from a failure. onError carries no cause, whereas
     * the ICallBack-based methods pass the VolleyError on.
     */
    public interface OrderListCallBack {
        void onSuccess(TwlResponse<List<PurchaseOrderBean>> response);

        void onError();
    }


    public interface RefundOrderListCallBack {

        void onSuccess(TwlResponse<List<PurchaseRefundOrderBean>> response);

        void onError();
    }

    public interface BaseCallBack {
        void onSuccess(BaseResponse response);

        void onError();
    }

    public interface LogisticsInfoCallBack {
        void onSuccess(TwlResponse<LogisticsDetailBean> response);

        void onError();
    }

    public interface OrderDetailCallBack {
        void onSuccess(TwlResponse<PurchaseOrderBean> response);

        void onError();
    }

    /**
     * Appending the context's string form gives models whose contexts print differently distinct
     * tags, so one owner's onDestory cancels only its own requests. Two models on the same context
     * share a tag, and either one can cancel the other's requests.
     */
    public OrderModel(@NonNull Context context) {
        this.mContext = context;
        TAG = "OrderModel" + mContext.toString();
    }

    /**
     * orderStatus goes out as the status parameter. The page values are sent as decimal strings,
     * so pageStart 20 and pageSize 10 become "20" and "10".
     */
    public void httpGetOrderList(int orderStatus,
                                 int pageStart,
                                 int pageSize,
                                 final OrderListCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(orderStatus));
        params.put("pageStart", String.valueOf(pageStart));
        params.put("pageSize", String.valueOf(pageSize));
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can build the
        // nested list of PurchaseOrderBean.
        GsonRequest<TwlResponse<List<PurchaseOrderBean>>> gsonRequest = new GsonRequest<TwlResponse<List<PurchaseOrderBean>>>(1, ApiUrls.orderListUrl, params, new TypeToken<TwlResponse<List<PurchaseOrderBean>>>() {
        }.getType(),
                new Response.Listener<TwlResponse<List<PurchaseOrderBean>>>() {
                    @Override
                    public void onResponse(TwlResponse<List<PurchaseOrderBean>> response) {
                        // A missing list is reported like a parse failure. An empty page goes to
                        // onSuccess with an empty list, so callers can tell the last page from a
                        // failed request.
                        if (response.getInfo() == null) {
                            LogUtils.error(TAG, "orderListResponse.getInfo()解析出错");
                            callBack.onError();
                        } else {
                            callBack.onSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors reported by the request skip the null-info check and go straight
                        // to onError.
                        callBack.onError();
                        LogUtils.error(TAG, "httpGetOrderList failed:" + error);
                    }
                });
        // Tagging before the request is queued is what lets onDestory cancel it. The queue is
        // shared with other callers.
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }


    /**
     * Unlike httpGetOrderList, every parsed response goes to onSuccess, including one with a null
     * list.
     */
    public void httpGetOrderListRefund(int pageStart,
                                       int pageSize,
                                       final RefundOrderListCallBack callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageStart", String.valueOf(pageStart));
        params.put("pageSize", String.valueOf(pageSize));
        GsonRequest<TwlResponse<List<PurchaseRefundOrderBean>>> gsonRequest = new GsonRequest<>(1,
                ApiUrls.refundOrdersUrl,
                params,
                (new TypeToken<TwlResponse<List<PurchaseRefundOrderBean>>>() {
                }.getType()),
                new Response.Listener<TwlResponse<List<PurchaseRefundOrderBean>>>() {
                    @Override
                    public void onResponse(TwlResponse<List<PurchaseRefundOrderBean>> response) {
                        callBack.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onError();
                        LogUtils.warn(TAG, "httpGetOrderListRefund failed:" + error);
                    }
                });
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * applyId is sent as afterSaleId. Both outcomes go to the ICallBack unchanged, including the
     * raw VolleyError, so the caller decides how to report a failure.
     */
    public void httpCancelApply(String applyId,
                                final ICallBack<TwlResponse<PurchaseRefundOrderBean>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("afterSaleId", applyId);
        GsonRequest<TwlResponse<PurchaseRefundOrderBean>> gsonRequest = new GsonRequest<TwlResponse<PurchaseRefundOrderBean>>(1,
                ApiUrls.refundCancelUrl,
                params,
                new TypeToken<TwlResponse<PurchaseRefundOrderBean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<PurchaseRefundOrderBean>>() {
                    @Override
                    public void onResponse(TwlResponse<PurchaseRefundOrderBean> response) {
                        callBack.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onErrorResponse(error);
                        LogUtils.warn(TAG, "httpCancelApply failed:" + error);
                    }
                });
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }


    /**
     * Uses an HttpRequest built with TAG and the secure detail URL from OrderApiUrls, rather than
     * a queued GsonRequest. A failure is logged with the exception message and reported through
     * onError without its cause.
     */
    public void httpGetOrderDetailData(String orderId, final OrderDetailCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        new HttpRequest(TAG).request(2,
                OrderApiUrls.secureOrderDetailUrl,
                params,
                new JsonCallback<TwlResponse<PurchaseOrderBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.error(TAG, "httpGetOrderDetailData+errorinfo:" + e.getMessage());// 返回错误信息 拼接字符串
                        callBack.onError();
                    }

                    @Override
                    public void onResponse(TwlResponse<PurchaseOrderBean> response) {
                        // Unlike the order list, the info is not checked for null here; every
                        // reply reaches onSuccess.
                        callBack.onSuccess(response);
                    }
                });
    }


    /**
     * The reply is a plain BaseResponse, and the caller reads from it whether the server accepted
     * the cancel. Only errors reported by the request reach onError.
     */
    public void httpOrderCancel(String orderId, final BaseCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        GsonRequest<BaseResponse> gsonRequest = new GsonRequest<BaseResponse>(1,
                ApiUrls.cancelOrderUrl,
                params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        callBack.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onError();
                        LogUtils.warn(TAG, "httpOrderCancel failed:" + error);
                    }
                });
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * Follows the same flow as httpOrderCancel, but against the confirm-receipt URL. The caller
     * reads the outcome from the BaseResponse.
     */
    public void httpOrderConfirmReceive(String orderId, final BaseCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        GsonRequest<BaseResponse> gsonRequest = new GsonRequest<BaseResponse>(1,
                ApiUrls.confirmReceiveUrl,
                params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        callBack.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onError();
                        LogUtils.warn(TAG, "httpOrderConfirmReceive failed:" + error);
                    }
                });
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * Looks up logistics by order id. httpOrderLogisticsInfoByNo does the same by logisticsNo, and
     * both feed the same LogisticsInfoCallBack with the response unchecked.
     */
    public void httpOrderLogisticsInfo(String orderId, final LogisticsInfoCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);

        GsonRequest<TwlResponse<LogisticsDetailBean>> gsonRequest = new GsonRequest<>(1,
                ApiUrls.logisticsInfoUrl,
                params,
                new TypeToken<TwlResponse<LogisticsDetailBean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<LogisticsDetailBean>>() {
                    @Override
                    public void onResponse(TwlResponse<LogisticsDetailBean> response) {
                        callBack.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onError();
                        LogUtils.warn(TAG, "httpOrderLogisticsInfo failed:" + error);
                    }
                });
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }


    /**
     * 使用运单号物流详情
     *
     * @param logisticsNo
     * @param callBack
     */
    public void httpOrderLogisticsInfoByNo(String logisticsNo, final LogisticsInfoCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("logisticsNo", logisticsNo);

        GsonRequest<TwlResponse<LogisticsDetailBean>> gsonRequest = new GsonRequest<TwlResponse<LogisticsDetailBean>>(1, ApiUrls.logisticsInfoNoUrl, params, new TypeToken<TwlResponse<LogisticsDetailBean>>() {
        }.getType(),
                new Response.Listener<TwlResponse<LogisticsDetailBean>>() {
                    @Override
                    public void onResponse(TwlResponse<LogisticsDetailBean> response) {
                        callBack.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onError();
                        LogUtils.warn(TAG, "httpOrderLogisticsInfoByNo failed:" + error);
                    }
                });
        gsonRequest.setTag(this.TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * Loads the PackageLogisticsBean for an order. Like httpCancelApply, it reports through
     * ICallBack and passes the VolleyError on.
     */
    public void getPackageData(String orderId, final ICallBack<TwlResponse<PackageLogisticsBean>> callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", orderId);
        GsonRequest<TwlResponse<PackageLogisticsBean>> request =
                new GsonRequest<TwlResponse<PackageLogisticsBean>>(1,
                        ApiUrls.packageSkuListUrl,
                        params,
                        new TypeToken<TwlResponse<PackageLogisticsBean>>() {
                        }.getType(),
                        new Response.Listener<TwlResponse<PackageLogisticsBean>>() {
                            @Override
                            public void onResponse(TwlResponse<PackageLogisticsBean> response) {
                                callBack.onResponse(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callBack.onErrorResponse(error);
                                LogUtils.warn(TAG, "getPackageData failed:" + error);
                            }
                        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Cancels every request in the shared queue tagged with this model's TAG, including those
     * queued by other models that share the same tag. The order detail call does not go through
     * this queue.
     */
    public void onDestory() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }
}
