/*
 * Sends three order-confirmation requests, for the coupon list, the order price and the order
 * commit, and reports each outcome to a listener the caller supplies. Every method builds a
 * GsonRequest that sends the params map to an ApiUrls endpoint and parses the reply into a
 * TwlResponse holding the payload type named by its TypeToken. It then tags the request with TAG
 * and adds it to the shared queue from RequestQueueUtil. Null replies and network errors end in
 * failed(); the price and commit calls hand two special codes to specialCode(); other codes pass
 * through ResponseUtil.checkResponseCode, where true means failure.
 */
package com.lordera.qichechaoren_business.order.order_sure.bean;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.response.CommitOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import api.ApiUrls;

import app.network.GsonRequest;

import java.util.List;
import java.util.Map;

public class OrderData {
        /**
         * Static tag put on every request from this class; because it is one constant shared by
         * all instances, onDestroy on any instance cancels the requests queued by every OrderData.
         */
        private static final String TAG = "OrderData";

        public interface IGetCouponListener{//获取优惠券数据
            void suc(List<CouponBean> couponList);
            void failed();
        }
        /**
         * httpGetCouponList reports through this listener, and its suc may receive a null
         * CouponObjectBean because the info payload is not checked there.
         */
        public interface IGetCouponResponseListener{//获取完整优惠券信息
            void suc(CouponObjectBean responseBody);
            void failed();
    }
        public interface IGetPriceListener{//获取各种价格信息
            void suc(LanroRexPriceBean lanroRexPriceBean);
            void failed();
            /**
             * Called by httpGetPrice only for reply codes -2100306 and -2100310, with the server's
             * code and message, in place of suc or failed.
             */
            void specialCode(int code, String msg);
        }

        public interface ICommitListener{//提交订单
            void suc(CommitOrderResponse.InfoEntity infoEntity);
            void failed();
            /**
             * Called by httpCommit for the same two codes, -2100306 and -2100310.
             */
            void specialCode(int code, String msg);
        }

        public interface IPayResultListener{//支付服务端验证
            void suc();
            void failed();
        }

    /**
     * 获取优惠券信息
     */
        public void httpGetCouponList(Map<String, String> params, final Context context, final IGetCouponResponseListener listener){
            // suc() is called with the coupon info; a null response, an error code that
            // handleError takes, and a network error all end with failed().
            GsonRequest<TwlResponse<CouponObjectBean>> couponRequest = new GsonRequest<TwlResponse<CouponObjectBean>>
                    (1, ApiUrls.GET_COUPON_LIST,
                            params, new TypeToken<TwlResponse<CouponObjectBean>>() {
                    }.getType(), new Response.Listener<TwlResponse<CouponObjectBean>>() {
                @Override
                public void onResponse(TwlResponse<CouponObjectBean> couponResponse) {
                    // Exactly one of suc or failed is called per reply; checkResponseCode
                    // returning false is the only path to suc, and getInfo is passed on as it is.
                    if(couponResponse != null){
                        if (!ResponseUtil.checkResponseCode(context,couponResponse.getCode(),couponResponse.getMsg())) {
                            listener.suc(couponResponse.getInfo());
                        }else{
                            listener.failed();
                        }
                    }else{
                        listener.failed();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.error(TAG, "httpGetCouponList failed:"+error);
                    listener.failed();

                }
            });
            // The tag is what lets onDestroy cancel this request on the shared queue.
            couponRequest.setTag(TAG);
            RequestQueueUtil.getRequestQueue().add(couponRequest);
        }


        /**
         * 提交订单
         */
        public void httpCommit(final Map<String, String> params, final Context context, final ICommitListener listener){
            // params is final so both callbacks can include it in their BuglyUtil2 reports.
            GsonRequest<TwlResponse<CommitOrderResponse.InfoEntity>> couponRequest = new GsonRequest<TwlResponse<CommitOrderResponse.InfoEntity>>
                    (1, ApiUrls.COMMIT_ORDER,
                            params,
                            new TypeToken<TwlResponse<CommitOrderResponse.InfoEntity>>(){}.getType(),
                            new Response.Listener<TwlResponse<CommitOrderResponse.InfoEntity>>() {
                                @Override
                                public void onResponse(TwlResponse<CommitOrderResponse.InfoEntity> commitResponse) {
                                    // Logged before any branching, so a missing info payload is
                                    // reported with the request params even when the reply then
                                    // goes to specialCode or failed.
                                    if(commitResponse!=null&&commitResponse.getInfo()==null){
                                        BuglyUtil2.logResponse(ApiUrls.LOG_PREFIX+" info is null with params "+String.valueOf(params),commitResponse);
                                    }
                                    // Checks run in this order: the two special codes first, so
                                    // they reach specialCode whatever checkResponseCode would say
                                    // of them; then checkResponseCode, where true means failure;
                                    // then suc only if info is present and the code is zero or
                                    // more. Example: code 0 with info present and
                                    // checkResponseCode false gives suc; code 0 with null info
                                    // gives failed.
                                    if(commitResponse!=null){
                                        // 特殊返回码交给调用方处理
                                        if((commitResponse.getCode()==-2100306)|| (commitResponse.getCode()==-2100310)){
                                            listener.specialCode(commitResponse.getCode(), commitResponse.getMsg());

                                        }else if(ResponseUtil.checkResponseCode(context,commitResponse.getCode(),commitResponse.getMsg())){
                                            listener.failed();
                                        }else if(commitResponse.getInfo()!=null&&commitResponse.getCode()>=0){
                                            listener.suc(commitResponse.getInfo());
                                        }else{
                                            listener.failed();
                                        }
                                    }else{
                                        listener.failed();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network error is reported through BuglyUtil2 with the params and
                            // the error text, then logged, before failed() is called.
                            BuglyUtil2.logResponse(ApiUrls.LOG_PREFIX+" response is error with params "+String.valueOf(params),error.toString());
                            LogUtils.error(TAG, "httpGetCouponList failed:"+error);
                            listener.failed();
                        }
                    });
            couponRequest.setTag(TAG);
            RequestQueueUtil.getRequestQueue().add(couponRequest);
        }

        /**
         * 获取各种价格信息
         */
        public void httpGetPrice(final Map<String, String> params, final Context context,final IGetPriceListener listener){
            GsonRequest<TwlResponse<LanroRexPriceBean>> couponRequest = new GsonRequest<TwlResponse<LanroRexPriceBean>>
                    (1, ApiUrls.GET_ORDER_PRICE,
                            params,
                            new TypeToken<TwlResponse<LanroRexPriceBean>>(){}.getType(),
                            new Response.Listener<TwlResponse<LanroRexPriceBean>>() {
                                @Override
                                public void onResponse(TwlResponse<LanroRexPriceBean> couponResponse) {
                                    // Same null-info report as in httpCommit, made before the code
                                    // checks.
                                    if(couponResponse!=null&&couponResponse.getInfo()==null){
                                        BuglyUtil2.logResponse(ApiUrls.LOG_PREFIX+"couponResponse.getInfo() is null with params "+String.valueOf(params),couponResponse);
                                    }
                                    // Same order of checks as httpCommit; info is tested inside
                                    // the code >= 0 branch instead, which gives the same outcomes,
                                    // so code 0 with null info ends in failed, not suc.
                                    if(couponResponse!=null){
                                        // 特殊返回码交给调用方处理
                                        if((couponResponse.getCode()==-2100306)||
                                                (couponResponse.getCode()==-2100310)){
                                            listener.specialCode(couponResponse.getCode(), couponResponse.getMsg());
                                        }else if(ResponseUtil.checkResponseCode(context,couponResponse.getCode(),couponResponse.getMsg())){
                                            listener.failed();
                                        }else if(couponResponse.getCode()>=0){
                                            LanroRexPriceBean lanroRexPriceBean  =  couponResponse.getInfo();
                                            if(lanroRexPriceBean!=null){
                                                listener.suc(lanroRexPriceBean);
                                            }else{
                                                listener.failed();
                                            }
                                        }else{
                                            listener.failed();
                                        }
                                    }else{
                                        listener.failed();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        // A network failure is reported and logged, and the listener is told
                        // that loading failed.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            BuglyUtil2.logResponse(ApiUrls.LOG_PREFIX+" couponResponse is error with params "+String.valueOf(params),error.toString());
                            LogUtils.error(TAG, "httpGetBusinessOffReason failed:"+error);
                            listener.failed();
                        }
                    });
            couponRequest.setTag(TAG);
            RequestQueueUtil.getRequestQueue().add(couponRequest);
        }


        //取消请求
        public void onDestroy(){
            // Cancels by tag on the shared queue, so it covers the pending requests of every
            // OrderData instance, not just this one.
            RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        }
}
