package com.evvatro.superapi.utils;

/**
 * App key and request signature sent with every request of the shared OkHttp client (see
 * HeaderInterceptor).
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    /**
     * The app key for an app type (SuperUtils.TYPE_*). The real keys belong to code that hides
     * its strings and are deliberately not reproduced: this returns "", so requests carry an
     * empty appkey.
     */
    public static String getAppkey(int type) {
        return "";
    }

    /**
     * The signature of the joined request fields for an app type. The signing key and scheme are
     * hidden the same way and not reproduced: this returns "", so requests carry an empty sign.
     */
    public static String getSignKey(String content, int type) {
        return "";
    }
}
