/*
 * Wraps three order API calls (the coupon list, order commit and order price). Each builds a
 * GsonRequest whose reply is parsed into a TwlResponse of its own payload type, tags it with TAG
 * and adds it to the queue from RequestQueueUtil. Each response listener routes the outcome to the
 * caller's callback: suc with the info, failed, or for commit and price also specialCode. When
 * ResponseUtil.checkResponseCode returns true, the code is treated as an error that has already
 * been handled. Callers call onDestroy to drop whatever is still pending.
 */
package com.lordera.qichechaoren_business.order.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.CommitOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;

import java.util.List;
import java.util.Map;

/**
 * 订单接口层
 */
public class OrderData {

    /**
     * Shared by every request in this class and by every instance, because it is a static
     * constant.
     */
    private static final String TAG = "OrderData";

    /**
     * Cancels every request tagged with TAG in the queue that getRequestQueue returns. This
     * includes requests started by other OrderData instances, since they all use the same tag.
     */
    public void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }


    /**
     * 获取优惠券列表
     */
    public void httpGetCouponList(Map<String, String> param, final Context context, final
    IGetCouponResponseListener
            listener) {
        // Only a non-null response with no handled error code reaches suc, and the info passed on
        // may itself be null. A transport error is logged and goes to failed().
        GsonRequest<TwlResponse<CouponObjectBean>> request = new GsonRequest<>(
                1, ApiUrls.GET_COUPON_LIST, param, new TypeToken<TwlResponse<CouponObjectBean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<CouponObjectBean>>() {
                    @Override
                    public void onResponse(TwlResponse<CouponObjectBean> response) {
                        // A null response, or a code that checkResponseCode flags, fires neither
                        // suc nor failed, so the caller gets no callback at all in those cases.
                        if (response != null) {
                            if (!ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg
                                    ())) {
                                listener.suc(response.getInfo());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.error(TAG, "httpGetCouponList failed:" + error);
                listener.failed();
            }
        });
        // The tag must be set before the request is queued so that onDestroy's cancelAll can match
        // it.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 获取订单顶单结果
     */
    public void httpCommit(Map<String, String> param, final Context context, final
    ICommitListener
            listener) {
        // Code -95000306 goes to specialCode. A handled error or a null response goes to failed. A
        // non-negative code with info goes to suc. Any other response and a transport error go to
        // failed.
        GsonRequest<TwlResponse<CommitOrderResponse.InfoEntity>> request = new GsonRequest<>
                (1, ApiUrls.COMMIT_ORDER, param,
                        new TypeToken<TwlResponse<CommitOrderResponse.InfoEntity>>() {
                        }.getType(),
                        new Response.Listener<TwlResponse<CommitOrderResponse.InfoEntity>>() {
                            @Override
                            public void onResponse(TwlResponse<CommitOrderResponse
                                    .InfoEntity> response) {
                                if (response != null) {
                                    // The special code is tested before checkResponseCode, so
                                    // ResponseUtil never sees it and it never reaches failed. For
                                    // example, a reply with code -95000306 calls
                                    // specialCode(-95000306) and nothing else.
                                    if (response.getCode() == -95000306) {
                                        listener.specialCode(response.getCode());
                                    } else if (ResponseUtil.checkResponseCode(context, response.getCode(),
                                            response.getMsg())) {
                                        listener.failed();
                                    } else if (response.getInfo() != null && response.getCode()
                                            >= 0) {
                                        listener.suc(response.getInfo());
                                    } else {
                                        listener.failed();
                                    }
                                } else {
                                    listener.failed();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtil.error(TAG, "httpGetCouponList failed:" + error);
                        listener.failed();
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 获取订单显示的价格
     */
    public void httpGetPrice(Map<String, String> param, final Context context, final
    IGetPriceListener
            listener) {
        // Branch order here differs from httpCommit because checkResponseCode runs first. A
        // handled code gives failed. A code of 0 or above gives suc or failed depending on whether
        // info is present. -95000306 gives specialCode. Any other negative code only shows its
        // message.
        GsonRequest<TwlResponse<LanroRexPriceBean>> request = new GsonRequest<>(1,
                ApiUrls.GET_ORDER_PRICE, param, new TypeToken<TwlResponse<LanroRexPriceBean>>() {
                }.getType(),
                new Response.Listener<TwlResponse<LanroRexPriceBean>>() {
                    @Override
                    public void onResponse(TwlResponse<LanroRexPriceBean> response) {
                        if (response != null) {
                            if (ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) {
                                listener.failed();
                            } else if (response.getCode() >= 0) {
                                LanroRexPriceBean price = response.getInfo();
                                // A non-negative code with null info goes to failed.
                                if (price != null) {
                                    listener.suc(price);
                                } else {
                                    listener.failed();
                                }
                            } else if (response.getCode() == -95000306) {
                                listener.specialCode(response.getCode());
                            } else {
                                // An unhandled negative code other than -95000306 shows the server
                                // message as a toast and calls no listener method.
                                ToastUtil.showToast(context, response.getMsg());
                            }
                        } else {
                            listener.failed();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.error(TAG, "httpGetBusinessOffReason failed:" + error);
                listener.failed();
            }
        });

        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    public interface IGetCouponListener {
        void suc(List<CouponBean> couponBeanList);

        void failed();
    }

    public interface IGetCouponResponseListener {
        void suc(CouponObjectBean bean);

        void failed();
    }

    /**
     * httpGetPrice only ever passes -95000306 to specialCode.
     */
    public interface IGetPriceListener {
        void suc(LanroRexPriceBean bean);

        void failed();

        void specialCode(int code);
    }

    /**
     * httpCommit only ever passes -95000306 to specialCode.
     */
    public interface ICommitListener {
        void suc(CommitOrderResponse.InfoEntity bean);

        void failed();

        void specialCode(int code);
    }

    public interface IPayResultListener {
        void suc();

        void failed();
    }
}
