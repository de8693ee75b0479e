/*
 * Wraps the cart endpoints behind ICartContract.ICartModel: each method sends a string parameter
 * map to one URL from ApiUrls and hands the typed TwlResponse to the caller's callback without
 * inspecting it. Four calls go through the shared HttpRequest proxy with a JsonCallback, while
 * deleteCartItems builds a GsonRequest and adds it to the app-wide request queue. The
 * constructor's tag is shared by the proxy, every log line and the delete request, so all traffic
 * from one model can be grouped by it. On failure each method logs the error under that tag and
 * then forwards it to onErrorResponse.
 */
package com.lordera.qichechaoren_business.cart.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.cart.ICartContract;
import com.lordera.qichechaoren_business.librarypublic.bean.StateCodeBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartEditItemBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartReductionBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CartModel implements ICartContract.ICartModel {

    /**
     * Built once from the constructor's tag and used by every method except deleteCartItems.
     */
    private HttpRequest mProxy;
    private String mTag;

    // Constructors
    //--------------------------------------------------

    public CartModel(String tag) {

        mTag = tag;
        mProxy = new HttpRequest(tag);
    }

    // Methods from ICartModel
    //--------------------------------------------------

    @Override
    public void getCartList(int cityId, int areaId, final ICallBackV2 callBack) {

        // Ids are sent as decimal strings, e.g. cityId 310 becomes "310"; the map holds only these
        // two keys.
        Map<String, String> params = new HashMap<>();
        params.put("cityId", String.valueOf(cityId));
        params.put("areaId", String.valueOf(areaId));

        mProxy.request(2, ApiUrls.shopCartListUrl, params, new JsonCallback<TwlResponse<CartListBean>>() {
            @Override
            public void onFailure(Exception e) {

                Logger.t(mTag).w("httpGetCartGoodsList failed:" + e);

                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CartListBean> response) throws IOException {

                // The response is passed through as-is, so checking its status is up to the
                // callback.
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void deleteCartItems(Map<String, String> params, final ICallBack callBack) {

        // This call bypasses mProxy; the anonymous TypeToken subclass captures
        // TwlResponse<Integer> so Gson can parse the generic body, and the caller's params map is
        // sent unchanged.
        GsonRequest<TwlResponse<Integer>> gsonRequest = new GsonRequest<TwlResponse<Integer>>(
                1,
                ApiUrls.delShopCartUrl,
                params,
                new TypeToken<TwlResponse<Integer>>() {
                }.getType(),
                new Response.Listener<TwlResponse<Integer>>() {
                    @Override
                    public void onResponse(TwlResponse<Integer> response) {

                        callBack.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        LogUtils.errorTag(mTag, "deleteCartItems failed:" + error);

                        callBack.onErrorResponse(error);
                    }
                });
        // Tagging before add puts this request under the same tag as the model's logs, so the
        // shared queue can cancel it by that tag.
        gsonRequest.setTag(mTag);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    @Override
    public void checkGoodsValid(ArrayList<Long> mValidCartList, int cityId, int areaId, final ICallBackV2 callBack) {

        // Joins the cart ids with commas and no spaces: [12, 34, 56] becomes "12,34,56", and a
        // single id gets no comma. A null list throws NullPointerException here before any request
        // is sent.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mValidCartList.size(); i++) {
            if (i != 0) {
                builder.append(',');
            }
            builder.append(mValidCartList.get(i));
        }

        Map<String, String> params = new HashMap<>();
        params.put("cartIdsStr", builder.toString());
        params.put("cityId", String.valueOf(cityId));
        params.put("areaId", String.valueOf(areaId));

        mProxy.request(2, ApiUrls.shopCartUniformValidateUrl, params, new JsonCallback<TwlResponse<StateCodeBean>>() {
            @Override
            public void onFailure(Exception e) {

                Logger.t(mTag).w("checkGoodsValid failed:" + e);

                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<StateCodeBean> response) throws IOException {

                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void editCartGoodNum(Map<String, String> params, final ICallBackV2 callBack) {

        // The caller's params are sent unchanged and the body is parsed as CartEditItemBean.
        mProxy.request(2, ApiUrls.modifyShopCartUrl, params, new JsonCallback<TwlResponse<CartEditItemBean>>() {
            @Override
            public void onFailure(Exception e) {

                Logger.t(mTag).w("editCartGoodNum failed:" + e);

                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CartEditItemBean> response) throws IOException {

                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void requestReductionPrice(Map<String, String> params, final ICallBackV2 callBack) {

        // The caller's params are sent unchanged and the body is parsed as CartReductionBean.
        mProxy.request(2, ApiUrls.selectShopCartUrl, params, new JsonCallback<TwlResponse<CartReductionBean>>() {
            @Override
            public void onFailure(Exception e) {

                Logger.t(mTag).w("requestReductionPrice failed:" + e);

                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<CartReductionBean> response) throws IOException {

                callBack.onResponse(response);
            }
        });
    }
}
