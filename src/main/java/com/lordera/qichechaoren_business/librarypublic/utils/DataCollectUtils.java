/*
 * Sends a map of collected data to a given URL through one shared HttpRequest tagged with TAG,
 * ignoring the response body and any failure.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.io.IOException;
import java.util.Map;

public class DataCollectUtils {
    private static final String TAG = "DataCollectUtils";
    private static HttpRequest httpRequest = new HttpRequest(TAG);

    public static void sendCollectData(Map<String, ?> map, String url) {
        httpRequest.request(2, url, map, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                // After a response, requests registered under the same TAG are cancelled through
                // OKHttpUtils.
                OKHttpUtils.cancelTag(TAG);
            }
        });
    }
}
