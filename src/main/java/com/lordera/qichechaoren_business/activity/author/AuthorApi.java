package com.lordera.qichechaoren_business.activity.author;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountpermission.bean.CheckPhoneBean;
import com.lordera.qichechaoren_business.accountpermission.bean.SendMsgCodeBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.config.ApiUrls;
import app.network.GsonRequest;

/**
 * Requests of the older authorisation forms ({@link ApplyAuthorBase}): the applicant's SMS code,
 * whether the applicant's phone already has a business or store, and whether a licence number is
 * already registered.
 */
public class AuthorApi {

    /**
     * Answer to {@link #checkPhone}.
     */
    public interface CheckPhoneListener {
        /** The server answered; info.isExists() tells whether the phone is already registered. */
        void onSuccess(TwlResponse<CheckPhoneBean> response);

        /** Refused (its message already shown) or not answered. */
        void onFailure();
    }

    /**
     * Answer to {@link #checkQualification}.
     */
    public interface QualificationListener {
        /** The server answered; info is true when the number is already registered. */
        void onSuccess(TwlResponse<Boolean> response);

        /** Refused (its message already shown) or not answered. */
        void onFailure();
    }

    /**
     * Asks the server to send the SMS code of an application to phone. The request carries tag, so
     * the form cancels it with its other requests; the callback gets the answer or the error.
     */
    public static void sendMsgCode(String tag, String phone, final ICallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobilePhone", phone);
        post(ApiUrls.sendSysMessageUrl, params, new TypeToken<TwlResponse<SendMsgCodeBean>>() {
        }.getType(), tag, new Response.Listener<TwlResponse<SendMsgCodeBean>>() {
            @Override
            public void onResponse(TwlResponse<SendMsgCodeBean> response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
            }
        });
    }

    /**
     * Whether the phone (mobilePhone) already has a business or store of the cooperation type
     * (coopertype).
     */
    public static void checkPhone(Map<String, String> params, final Activity activity, final CheckPhoneListener listener) {
        post(ApiUrls.checkBusinessExistsUrl, params, new TypeToken<TwlResponse<CheckPhoneBean>>() {
        }.getType(), AuthorRequestHelper.TAG, new Response.Listener<TwlResponse<CheckPhoneBean>>() {
            @Override
            public void onResponse(TwlResponse<CheckPhoneBean> response) {
                if (activity.isFinishing()) {
                    return;
                }
                if (ResponseUtil.checkResponse(activity, response) || response.getInfo() == null) {
                    listener.onFailure();
                } else {
                    listener.onSuccess(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!activity.isFinishing()) {
                    ToastUtil.showToast(activity, R.string.net_error);
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Whether the licence number (certificationNO) of the given kind (certificationType) is already
     * registered.
     */
    public static void checkQualification(Map<String, String> params, final Activity activity,
                                          final QualificationListener listener) {
        post(ApiUrls.checkCertificationDupUrl, params, new TypeToken<TwlResponse<Boolean>>() {
        }.getType(), AuthorRequestHelper.TAG, new Response.Listener<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (activity.isFinishing()) {
                    return;
                }
                if (ResponseUtil.checkResponse(activity, response) || response.getInfo() == null) {
                    listener.onFailure();
                } else {
                    listener.onSuccess(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!activity.isFinishing()) {
                    listener.onFailure();
                }
            }
        });
    }

    private static <T> void post(String url, Map<String, String> params, Type type, String tag,
                                 Response.Listener<T> listener, Response.ErrorListener errorListener) {
        GsonRequest<T> request = new GsonRequest<>(1, url, params, type, listener, errorListener);
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
