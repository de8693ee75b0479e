/*
 * Scans every network response for headers whose lowercased name starts with "qccr_apocalypse" and
 * turns each one into a CMDBean registered with CMDProcessor. The response is then returned
 * unchanged. processCMD skips names that CMDProcessor already holds and chooses the builder by the
 * longer prefix: logdebug gives type 1, logupload type 2 and stop type 3, while any other suffix
 * is ignored. Every bean starts with status 2 and the current time.
 */
package com.evvatro.superapi.interceptors;

import com.evvatro.superapi.cmd.CMDBean;
import com.evvatro.superapi.cmd.CMDProcessor;
import com.evvatro.superapi.log.Logger;

import java.io.IOException;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * <p> The response interceptor to retrieve the QCCR_Apocalypse CMD from response headers.
 */
public final class ResponseInterceptor implements Interceptor {

    private static final String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        Headers headers = originalResponse.headers();
        processHeaders(headers);
        Logger.t(TAG).w(originalResponse.toString());
        return originalResponse;
    }

    private void processHeaders(Headers headers) {
        Set<String> names = headers.names();
        for (String cmdKey : names) {
            // Headers.get matches names case-insensitively, so the lowercased name still finds the
            // value. The lowercased name is also the cmdName and the duplicate-check key.
            cmdKey = cmdKey.toLowerCase();
            if (cmdKey.startsWith("qccr_apocalypse")) {
                processCMD(cmdKey, headers.get(cmdKey));
            }
        }
    }

    private void processCMD(String cmdKey, String cmdValue) {
        // A command name already known to CMDProcessor is ignored, so repeating a header on later
        // responses doesn't queue it again.
        if (!CMDProcessor.isCMDExisted(cmdKey)) {
            if (cmdKey.startsWith("qccr_apocalypse_logdebug")) {
                CMDProcessor.addCMD(buildDebugLogBean(cmdKey, cmdValue));
            } else if (cmdKey.startsWith("qccr_apocalypse_logupload")) {
                CMDProcessor.addCMD(buildUploadBean(cmdKey, cmdValue));
            } else if (cmdKey.startsWith("qccr_apocalypse_stop")) {
                CMDProcessor.addCMD(buildStopBean(cmdKey, cmdValue));
            }
        }
    }


    /**
     * Parses "&"-separated parts, matched by key prefix. For example, "level=3&timespan=60" sets
     * level 3 and timespan 60 and leaves timestamp unset. A part without "=" or with a non-integer
     * value throws out of intercept.
     */
    private CMDBean buildDebugLogBean(String cmdKey, String cmdValue) {
        CMDBean bean = new CMDBean();
        bean.cmdName = cmdKey;
        bean.cmdType = 1;
        bean.cmdStatus = 2;
        bean.startTime = System.currentTimeMillis();
        String[] cmdValues = cmdValue.split("&");
        for (String value : cmdValues) {
            if (value.startsWith("level")) {
                bean.level = Integer.valueOf(value.split("=")[1]);
            } else if (value.startsWith("timespan")) {
                bean.timespan = Integer.valueOf(value.split("=")[1]);
            } else if (value.startsWith("timestamp")) {
                bean.timestamp = Integer.valueOf(value.split("=")[1]);
            }
        }
        return bean;
    }

    private CMDBean buildUploadBean(String cmdKey, String cmdValue) {
        CMDBean bean = new CMDBean();
        bean.cmdName = cmdKey;
        bean.cmdType = 2;
        bean.cmdStatus = 2;
        bean.startTime = System.currentTimeMillis();
        // The value is not split on "&": "network=1" sets network to 1, and a value not starting
        // with "network" leaves it unset.
        if (cmdValue.startsWith("network")) {
            bean.network = Integer.valueOf(cmdValue.split("=")[1]);
        }
        return bean;
    }

    private CMDBean buildStopBean(String cmdKey, String cmdValue) {
        CMDBean bean = new CMDBean();
        bean.cmdName = cmdKey;
        bean.cmdType = 3;
        bean.cmdStatus = 2;
        bean.startTime = System.currentTimeMillis();
        if (cmdValue.startsWith("instruction")) {
            // Takes only the text between the first and second "=", so "instruction=a=b" gives
            // stopKey "a", and "instruction" with no "=" throws ArrayIndexOutOfBoundsException.
            bean.stopKey = cmdValue.split("=")[1];
        }
        return bean;
    }
}
