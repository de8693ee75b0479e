/*
 * An OkHttp interceptor that copies each outgoing request and adds a fixed set of common headers
 * before passing it on down the chain. Only `token` and `source` are constant; every other value
 * is read from SuperUtils each time a request passes through.
 */
package com.evvatro.superapi.interceptors;

import com.evvatro.superapi.utils.SuperUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderV1Interceptor implements Interceptor {

    /**
     * Sent unchanged as the token header on every request.
     */
    private static final String TOKEN = "YOUR_API_TOKEN";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values for it. OkHttp rejects a null header value, so each
        // SuperUtils getter must return a non-null string.
        Request request = original.newBuilder()
                /*公共请求头*/
                .addHeader("version", SuperUtils.getAppVersion())
                .addHeader("token", TOKEN)
                .addHeader("source", "1")
                .addHeader("net", SuperUtils.getNetType())
                .addHeader("channel", SuperUtils.getChannel())
                .addHeader("user", SuperUtils.getUserId())
                .addHeader("store", SuperUtils.getStoreId())
                .addHeader("session", SuperUtils.getUSessionId())
                .addHeader("imei", SuperUtils.getIMEI())
                .addHeader("purchase", SuperUtils.getPurchase())
                .addHeader("sessiontoken", SuperUtils.getSessionId())
                .build();
        // Only the rebuilt request is forwarded, and the original is left untouched.
        return chain.proceed(request);
    }
}
