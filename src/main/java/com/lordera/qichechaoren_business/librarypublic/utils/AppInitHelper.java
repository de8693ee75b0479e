/*
 * Sends one request for the point-status setting under the caller's tag, stores the answer as a
 * boolean under InitManager.NEBULA_SWITCH through SpUtil, then reports to the Callback. A missing
 * response, a missing info value or a transport error is reported as a failure without writing the
 * stored value.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;

import app.config.ApiUrls;

import java.io.IOException;

/**
 * The start-up setting that the first screens fetch when they open, under their request tag: the
 * point-status switch that {@link InitManager} keeps (on when the server answers "0").
 */
public class AppInitHelper {

    /**
     * Each branch of the request callback below calls exactly one of these methods.
     */
    public interface Callback {
        void onSuccess();

        void onFailure(String msg);
    }

    public static void init(String tag, Context context, final Callback callback) {
        new HttpRequest(tag).request(1, ApiUrls.pointStatusUrl, null, new JsonCallback<StringResponse>() {
            @Override
            public void onResponse(StringResponse response) throws IOException {
                // A missing info counts as failure, so the stored switch keeps its earlier value;
                // the message is null when the whole response is missing.
                if (response == null || response.getInfo() == null) {
                    callback.onFailure(response == null ? null : response.getMsg());
                    return;
                }
                // For example, "0" stores true, while "1" or any other text stores false.
                SpUtil.putBoolean(InitManager.NEBULA_SWITCH, TextUtils.equals("0", response.getInfo()));
                // Success is reported only after the value is written, so code in onSuccess
                // already reads the new value.
                callback.onSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e.getMessage());
            }
        });
    }
}
