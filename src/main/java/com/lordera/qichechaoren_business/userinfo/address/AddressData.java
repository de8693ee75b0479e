/*
 * Static helpers that send address and area requests through a shared request queue and report
 * results through listener interfaces. Each method builds a GsonRequest with a TypeToken for the
 * expected response type, tags it with TAG and adds it to the queue, so cancelRequests can drop
 * all of them at once. Success callbacks run only when the response is non-null and
 * ResponseUtil.checkResponse returns false; the change operations also need a code of zero or
 * more. getAreaList keeps its result in the static areaList instead of handing it to the listener,
 * so code reading areaList sees the last successful load.
 */
package com.lordera.qichechaoren_business.userinfo.address;

import android.content.Context;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.response.AreaListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressData {
    /**
     * Set on every request built here, so cancelRequests can cancel them together; also used as
     * the log tag.
     */
    private static final String TAG = "AddressData";

    /**
     * Area list filled by the last successful area list request.
     */
    public static List<AreaModelBean> areaList;

    /**
     * Loads the full address list. A non-null response for which checkResponse returns false goes
     * to suc; when checkResponse returns true no listener method runs; a null response or a
     * transport error calls failed. Unlike the change methods, suc does not check the response
     * code.
     */
    public static  void getAddressList(final Context context, final AddressData.GetAllAddressListener listener) {
        Type type = new TypeToken<GoodAddressInfo>(){}.getType();
        GsonRequest<GoodAddressInfo> request = new GsonRequest<>(ApiUrls.addrAllUrl,
                type,
                new Response.Listener<GoodAddressInfo>() {
                    @Override
                    public void onResponse(GoodAddressInfo response) {
                        if (response != null) {
                            if (!ResponseUtil.checkResponse(context, response)) {
                                listener.suc(response);
                            }
                        } else {
                            listener.failed();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.failed();
                        Logger2.warnTag(TAG, "httpSubmit failed:" + error, new Object[0]);
                    }
                });
        // Tagging before enqueuing is what lets cancelRequests reach this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Posts params to the add endpoint. add receives the response's info field, and only when
     * checkResponse returns false and the code is zero or positive. A null response calls no
     * listener method; a transport error calls failed.
     */
    public static void addAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        // An anonymous TypeToken subclass keeps TwlResponse<Long> with its type argument at
        // runtime, which a plain class literal would lose to erasure, so the body can be parsed
        // into that generic type.
        Type type = new TypeToken<TwlResponse<Long>>(){}.getType();
        GsonRequest<TwlResponse<Long>> request = new GsonRequest<>(1,
                ApiUrls.addrAddUrl,
                params,
                type,
                new Response.Listener<TwlResponse<Long>>() {
                    @Override
                    public void onResponse(TwlResponse<Long> response) {
                        if (response == null) {
                            return;
                        }
                        if (!ResponseUtil.checkResponse(context, response)) {
                            // A negative code is dropped with no callback, so the caller hears
                            // neither add nor failed.
                            if (response.getCode() >= 0) {
                                listener.add(response.getInfo());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger2.warnTag(TAG, "httpSubmit failed:" + error, new Object[0]);
                        listener.failed();
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Same flow as addAddress against the update endpoint: update gets the response's info when
     * checkResponse returns false and the code is zero or more, a null response calls nothing, and
     * a transport error calls failed.
     */
    public static void updateAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        Type type = new TypeToken<TwlResponse<Long>>(){}.getType();
        GsonRequest<TwlResponse<Long>> request = new GsonRequest<>(1,
                ApiUrls.addrUpdateUrl,
                params,
                type,
                new Response.Listener<TwlResponse<Long>>() {
                    @Override
                    public void onResponse(TwlResponse<Long> response) {
                        if (response == null) {
                            return;
                        }
                        if (!ResponseUtil.checkResponse(context, response)) {
                            if (response.getCode() >= 0) {
                                listener.update(response.getInfo());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger2.warnTag(TAG, "httpSubmit failed:" + error, new Object[0]);
                        listener.failed();
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Sends params to the delete endpoint and parses a plain BaseResponse with no payload; del
     * runs only when checkResponse returns false and the code is zero or more. A null response or
     * a negative code calls nothing; a transport error calls failed.
     */
    public static  void deleteAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        Type type = new TypeToken<BaseResponse>(){}.getType();
        GsonRequest<BaseResponse> request = new GsonRequest<>(1,
                ApiUrls.addrDelUrl,
                params,
                type,
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (!ResponseUtil.checkResponse(context, response)) {
                            if (response.getCode() >= 0) {
                                listener.del();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger2.warnTag(TAG, "httpSubmit failed:" + error, new Object[0]);
                        listener.failed();
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Same pattern for marking an address as default: setdefSuc on a checked, non-negative
     * response, failed on a transport error, and no callback otherwise.
     */
    public static void setDefaultAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        Type type = new TypeToken<BaseResponse>(){}.getType();
        GsonRequest<BaseResponse> request = new GsonRequest<>(1,
                ApiUrls.addrSetDefaultUrl,
                params,
                type,
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (!ResponseUtil.checkResponse(context, response)) {
                            if (response.getCode() >= 0) {
                                listener.setdefSuc();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger2.warnTag(TAG, "httpSubmit failed:" + error, new Object[0]);
                        listener.failed();
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Loads the area list with an empty parameter map. The result is stored in areaList rather
     * than passed to the listener, so suc only signals that areaList now holds new data; listener
     * may be null.
     */
    public static void getAreaList(final Context context, final GetAllAreaListListener listener) {
        Map<String, String> params = new HashMap<>();
        Type type = new TypeToken<AreaListResponse>(){}.getType();
        GsonRequest<AreaListResponse> request = new GsonRequest<>(0,
                ApiUrls.areaListCheckAccessUrl,
                params,
                type,
                new Response.Listener<AreaListResponse>() {
                    @Override
                    public void onResponse(AreaListResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (!ResponseUtil.checkResponse(context, response)) {
                            if (response.getCode() >= 0) {
                                // areaList is written only here, so a failed or rejected request
                                // leaves the previous list in place, or null if nothing has loaded
                                // yet.
                                areaList = response.getInfo();
                                if (listener != null) {
                                    listener.suc();
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport errors are only logged; GetAllAreaListListener has no failure
                        // callback, so the caller is never told.
                        Logger2.warnTag(TAG, "httpSubmit failed:" + error, new Object[0]);
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Every request built in this class carries TAG, so this one call targets all of them at once.
     */
    public static void cancelRequests() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }

    /**
     * One callback per change operation plus a single failed shared by all four, so a failed call
     * does not say which operation failed. add and update receive the response's info as a long.
     */
    public interface AddressDataChangeListener {
        void failed();
        void add(long mCityId);
        void update(long mCityId);
        void del();
        void setdefSuc();
    }

    public interface GetAllAddressListener {
        void failed();
        void suc(GoodAddressInfo result);
    }

    /**
     * Carries only a success signal; the data itself is read from AddressData.areaList.
     */
    public interface GetAllAreaListListener {
        void suc();
    }
}
