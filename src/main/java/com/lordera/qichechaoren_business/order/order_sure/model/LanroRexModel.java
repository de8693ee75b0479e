/*
 * Sends the order-confirmation network calls: the coupon list, order submission, price calculation
 * and the goods list. The coupon list is built as a GsonRequest and put on the shared request
 * queue, and the other three go through one HttpRequest proxy. Both paths carry the tag given to
 * the constructor. Every method hands the parsed TwlResponse or the exception to the caller's
 * ICallBackV2 without changing it, so any checks of the response's content belong to the caller.
 */
package com.lordera.qichechaoren_business.order.order_sure.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.CommitOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.order.order_sure.ILanroRexModel;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsRepo;

import java.io.IOException;
import java.util.Map;

public class LanroRexModel implements ILanroRexModel {

    /**
     * Created once in the constructor with the same tag, and shared by httpCommit, httpGetPrice
     * and httpGetGoods.
     */
    private HttpRequest mProxy;
    /**
     * Kept so the GsonRequest in httpGetCouponList can carry the same tag as the proxy's requests.
     */
    private String TAG;

    public LanroRexModel(String tag) {
        this.TAG = tag;
        mProxy = new HttpRequest(tag);
    }

    @Override
    public void httpGetCouponList(Map<String, String> params, final ICallBackV2<TwlResponse<CouponObjectBean>> callBack) {
        // The anonymous TypeToken subclass keeps the full generic type
        // TwlResponse<CouponObjectBean>, so Gson can deserialize the nested coupon object and not
        // a raw map.
        GsonRequest<TwlResponse<CouponObjectBean>> gsonRequest = new GsonRequest<>(1,
                ApiUrls.merchantCouponsUrl, params,
                new TypeToken<TwlResponse<CouponObjectBean>>() {
                }.getType(), new Response.Listener<TwlResponse<CouponObjectBean>>() {

            @Override
            public void onResponse(TwlResponse<CouponObjectBean> response) {
                callBack.onResponse(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onErrorResponse(error);
            }
        });
        // Tagging with TAG puts this queue request under the same tag as the proxy calls. Requests
        // from either path can then be found by that one tag.
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    @Override
    public void httpCommit(Map<String, String> params, final ICallBackV2<TwlResponse<CommitOrderResponse.InfoEntity>> callBack) {
        // Submits the order and passes the returned InfoEntity, or the exception, straight to the
        // callback.
        mProxy.request(2, ApiUrls.submitOrderUrl, params, new JsonCallback<TwlResponse<CommitOrderResponse.InfoEntity>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CommitOrderResponse.InfoEntity> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void httpGetPrice(Map<String, String> params, final ICallBackV2<TwlResponse<LanroRexPriceBean>> callBack) {

        // Asks the server to calculate the order price from params. Like the other proxy calls,
        // the numeric first argument is passed through as given.
        mProxy.request(1, ApiUrls.orderCalculateUrl, params, new JsonCallback<TwlResponse<LanroRexPriceBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<LanroRexPriceBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void httpGetGoods(Map<String, String> params, final ICallBackV2<TwlResponse<OrderGoodsRepo>> callBack) {
        mProxy.request(2, ApiUrls.orderGoodsListUrl, params, new JsonCallback<TwlResponse<OrderGoodsRepo>>() {
            @Override
            public void onFailure(Exception e) {
                // Only this method logs its failure, under TAG, and it does so before the callback
                // is told.
                Logger.t(TAG).w("loadMorePromotionDatas failed:" + e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<OrderGoodsRepo> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }


}
