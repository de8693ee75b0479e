/*
 * Wraps the address and area endpoints as static calls that each build a GsonRequest, tag it with
 * one shared tag and add it to the app-wide request queue. Results come back through the listener
 * interfaces at the bottom: a response first goes to ResponseUtil.checkResponse, and the listener
 * hears of success only when that returns false. Area data is not handed to the listener but
 * stored in the static mAreaModulList for callers to read after suc(). onDestory cancels every
 * pending request carrying the tag, whichever caller started it.
 */
package com.lordera.qichechaoren_business.order.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.response.AreaListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressData {

    /**
     * Shared by all callers and replaced only by a successful GetAreaList, so it is null before
     * the first one and keeps the previous list when a later load fails.
     */
    public static List<AreaModelBean> mAreaModulList;
    /**
     * Set as the tag on every request so onDestory can cancel them together.
     */
    private static final String TAG = "AddressData";

    public static void GetAddress(final Context context, final GetAllAddressListener listener) {
        // Uses the constructor without a method or params map, unlike the other calls here.
        GsonRequest<AddressResponse> request = new GsonRequest<AddressResponse>(ApiUrls.ADDRESS_LIST_URL,
                new TypeToken<AddressResponse>() {
                }.getType(),
                new Response.Listener<AddressResponse>() {
                    @Override
                    public void onResponse(AddressResponse baseResponse) {
                        // A non-null response that checkResponse flags gets neither suc nor
                        // failed, so the caller gets no callback in that case; only a null
                        // response reports failed.
                        if (baseResponse != null) {
                            if (!ResponseUtil.checkResponse(context, baseResponse)) {
                                listener.suc(baseResponse);
                            }
                        } else {
                            listener.failed();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse errors land here; the listener is told only that the call
                // failed, and the error itself goes to the log.
                listener.failed();
                LogUtil.log(TAG, "httpSubmit failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * add() only runs for a non-negative code; failed() is called on a network error.
     */
    public static void AddAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        // 请求方式 1 = POST
        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1, ApiUrls.ADD_ADDRESS_URL, params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        // A null response, a response checkResponse flags, or a negative code
                        // produces no callback at all, so failed() covers only the error path.
                        if (baseResponse != null) {
                            if (!ResponseUtil.checkResponse(context, baseResponse)) {
                                int resultCode = baseResponse.getCode();
                                if (resultCode >= 0) {
                                    listener.add();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.log(TAG, "httpSubmit failed:" + error);
                listener.failed();
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * update() only runs for a non-negative code; failed() is called on a network error.
     */
    public static void UpdateAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        // 请求方式 1 = POST
        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1, ApiUrls.UPDATE_ADDRESS_URL, params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        // Same outcome rules as AddAddress: only a non-negative code on an
                        // unflagged response reaches update(), and anything else gives no
                        // callback.
                        if (baseResponse != null) {
                            if (!ResponseUtil.checkResponse(context, baseResponse)) {
                                int resultCode = baseResponse.getCode();
                                if (resultCode >= 0) {
                                    listener.update();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.log(TAG, "httpSubmit failed:" + error);
                listener.failed();
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    public static void DelAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        // 请求方式 1 = POST
        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1, ApiUrls.DELETE_ADDRESS_URL, params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        // A null or flagged response, or a negative code, gives no callback; del()
                        // only follows a non-negative code.
                        if (baseResponse != null) {
                            if (!ResponseUtil.checkResponse(context, baseResponse)) {
                                int resultCode = baseResponse.getCode();

                                if (resultCode >= 0) {
                                    listener.del();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.log(TAG, "httpSubmit failed:" + error);
                listener.failed();
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    public static void setDefAddress(final Context context, Map<String, String> params, final AddressDataChangeListener listener) {
        // 请求方式 1 = POST
        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1, ApiUrls.SET_DEFAULT_ADDRESS_URL, params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        // setdefSuc() only follows a non-negative code on an unflagged response;
                        // every other response gives no callback.
                        if (baseResponse != null) {
                            if (!ResponseUtil.checkResponse(context, baseResponse)) {
                                int resultCode = baseResponse.getCode();

                                if (resultCode >= 0) {
                                    listener.setdefSuc();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.log(TAG, "httpSubmit failed:" + error);
                listener.failed();
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    public static void GetAreaList(final Context context, final GetAllAreaListListener listener) {
        // The params map stays empty, so the request adds nothing beyond the URL.
        Map<String, String> params = new HashMap<String, String>();
        // 请求方式 0 = GET
        GsonRequest<AreaListResponse> request = new GsonRequest<AreaListResponse>(0, ApiUrls.AREA_LIST_URL, params,
                new TypeToken<AreaListResponse>() {
                }.getType(),
                new Response.Listener<AreaListResponse>() {
                    @Override
                    public void onResponse(AreaListResponse baseResponse) {
                        if (baseResponse != null) {
                            if (!ResponseUtil.checkResponse(context, baseResponse)) {
                                int resultCode = baseResponse.getCode();

                                if (resultCode >= 0) {
                                    // The list is stored before the callback, so suc() can read
                                    // mAreaModulList at once.
                                    mAreaModulList = baseResponse.getInfo();
                                    // The listener is optional here; passing null just refreshes
                                    // mAreaModulList.
                                    if (listener != null) {
                                        listener.suc();
                                    }
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged: there is no listener method for them, so callers are not
                // told and mAreaModulList keeps its old value.
                LogUtil.log(TAG, "httpSubmit failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }


    /**
     * Each request method calls only some of these, and failed() is called on a network error by
     * AddAddress, UpdateAddress, DelAddress and setDefAddress.
     */
    public interface AddressDataChangeListener {
        /**
         * Called by DelAddress after a non-negative code.
         */
        public void del();

        /**
         * Called by AddAddress after a non-negative code.
         */
        public void add();

        /**
         * Called by UpdateAddress after a non-negative code.
         */
        public void update();

        /**
         * Called by setDefAddress after a non-negative code.
         */
        public void setdefSuc();

        public void failed();
    }

    /**
     * Used by GetAddress: suc only receives a non-null response that checkResponse accepted, and
     * failed covers a null response and request errors.
     */
    public interface GetAllAddressListener {
        public void suc(AddressResponse response);

        public void failed();
    }

    /**
     * Used by GetAreaList; suc carries no data, and the list is read from mAreaModulList.
     */
    public interface GetAllAreaListListener {
        public void suc();
    }

    public static void onDestory() {
        // Cancels by the shared tag, so it drops every pending request made through this class,
        // whatever screen started it.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }
}
