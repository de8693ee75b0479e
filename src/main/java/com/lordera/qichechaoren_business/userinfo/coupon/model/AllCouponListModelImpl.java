/*
 * Sends the coupon-list request for the contract's model role. It builds a Gson-parsing POST
 * request, tags it with the tag given to the constructor and adds it to the shared request queue.
 * Success and error results are passed unchanged to the caller's ICallBack, so all interpretation
 * of the response happens further up.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.model;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Request;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.userinfo.coupon.contract.AllCouponListContract;

import java.util.Map;

public class AllCouponListModelImpl extends BaseRequestModel implements AllCouponListContract.Model {
    public AllCouponListModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void getCoupons(Map<String, String> params,final ICallBack<TwlResponse<CouponObjectBean>> callback) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse the body
        // into TwlResponse<CouponObjectBean> rather than a raw map. The callback is captured by
        // the anonymous listeners, which is why it is declared final.
        GsonRequest<TwlResponse<CouponObjectBean>> request = new GsonRequest<>(Request.Method.POST, ApiUrls.merchantCouponsUrl, params,
                new TypeToken<TwlResponse<CouponObjectBean>>() {}.getType(), new Response.Listener<TwlResponse<CouponObjectBean>>() {
            @Override
            public void onResponse(TwlResponse<CouponObjectBean> response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
            }
        });
        // The tag comes from BaseRequestModel via the constructor, so the owner can later drop
        // every pending request for this screen with cancelAll(tag).
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
