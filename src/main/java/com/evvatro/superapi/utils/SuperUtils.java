/*
 * SuperUtils keeps process-wide static state for the SDK: the Application, a SuperHeader of
 * request-identifying values, and a server-clock offset stored in SharedPreferences. init wires up
 * logging, CMDProcessor and OKHttpUtils, then starts an asynchronous request for the server
 * timestamp and saves the difference from the local clock as the offset. Most getters return ""
 * when no header exists, but getAppType, getAppVersion, setAppVersion, getAppkey, getSign,
 * getUserAgent and removeUSessionIdCookie read the header directly, so init or a setter must run
 * first. Time-offset methods need sApp to be set.
 */
package com.evvatro.superapi.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.Keep;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.evvatro.superapi.cmd.CMDProcessor;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.http.StringCallback;
import com.evvatro.superapi.log.ALog;
import com.evvatro.superapi.log.AndroidLogAdapter;
import com.evvatro.superapi.log.FileLogAdapter;
import com.evvatro.superapi.log.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperUtils {

    /**
     * Used as the log tag, as the SharedPreferences file name holding the time offset, and as the
     * HttpRequest tag.
     */
    private static final String TAG = "SuperUtils";

    /**
     * The TYPE_ values are compared with SuperHeader.type in getUserAgent; any other type,
     * including the default 0, yields an empty User-Agent.
     */
    public static final int TYPE_CLIENT = 1; //车主
    public static final int TYPE_BUSINESS = 2; //商户
    public static final int TYPE_TMS = 3; //车管家
    public static final int TYPE_XSZS = 4;

    private static final String QI_CHE_CHAO_REN = "ExampleOwnerApp";
    private static final String QI_PEI_CHAO_REN = "ExamplePartsApp";
    private static final String TMS = "TMS";
    private static final String XSZS = "ExampleAssistantApp";


    private static final String SP_VERSION_1 = "1.0";
    private static final String SP_VERSION_2 = "2.0";

    /**
     * Shared mutable header. The setters create it lazily, while init replaces it with the
     * caller's object, discarding values set earlier through the setters.
     */
    private static SuperHeader sSuperHeader;

    /**
     * Needed for SharedPreferences, package info, screen size and telephony lookups.
     */
    private static Application sApp;

    private static final String SP_SUPERSDK_VERSION = "supersdk_version";

    /**
     * SharedPreferences key for the server-minus-local offset in milliseconds.
     */
    private static final String SP_TIME_OFF = "time_off";

    /**
     * Appended directly to SuperHeader.host to form the timestamp URL.
     */
    private static final String SYSTEM_TIMESTAMP = "/superapi/ps/getSystemTimestamp";

    /**
     * Sets only the Application, so the time-offset methods work, but no header is created.
     */
    public static void initApplication(Application app) {
        sApp = app;
    }

    /**
     * @param isLog  是否直接输出Log
     */
    public static void init(Application app, SuperHeader header, boolean isLog) {
        // Delegates with log level 1.
        init(app, header, isLog, 1);
    }

    /**
     * @param app         context
     * @param header      SuperHeader
     * @param isLog       输出日志方式 true直接输出 false输出到文件
     * @param hostAddress 请求域名
     */
    public static void init(Application app, SuperHeader header, boolean isLog, String hostAddress) {
        // Sets the request domain, then runs the same init with log level 1.
        OKHttpUtils.setHostDomain(hostAddress);
        init(app, header, isLog, 1);
    }

    /**
     * @param isLog    是否直接输出Log
     * @param logLevel 输出日志级别 logLevel
     */
    public static void init(Application app, SuperHeader header, boolean isLog, int logLevel) {
        // sApp and the header are assigned before getSystemTime, which reads header.host and later
        // saves the offset through sApp. The header therefore must not be null.
        ALog.init(app);
        ALog.getConfig().setLogSwitch(isLog);
        sApp = app;
        sSuperHeader = header;
        CMDProcessor.init();
        OKHttpUtils.init();
        // With isLog true, logs go to the Android adapter at logLevel. Otherwise they go to
        // "log.txt" through the file adapter, and logLevel is not applied.
        if (isLog) {
            Logger.init().logLevel(logLevel).logAdapter(new AndroidLogAdapter());
        } else {
            Logger.init().fileName("log.txt").logAdapter(new FileLogAdapter());
        }
        FileUtils.deleteLogFile();
        // Asynchronous: until the response arrives, getCurrentTime uses the offset saved by an
        // earlier run, or 0.
        getSystemTime();
    }

    public static void quit() {
        Logger.close();
    }

    public static Application getApplication() {
        return sApp;
    }

    public static void setApplication(Application app) {
        sApp = app;
    }

    /**
     * 当前用户设备号
     */
    public static String getDevId() {
        // Unlike the other getters, this also maps a null devId to "".
        return sSuperHeader != null && sSuperHeader.devId != null ? sSuperHeader.devId : "";
    }

    /**
     * 应用渠道
     */
    public static String getChannel() {
        return sSuperHeader == null ? "" : sSuperHeader.channel;
    }

    /**
     * 地理位置
     */
    public static String getPosition() {
        return sSuperHeader == null ? "" : sSuperHeader.position;
    }

    /**
     * 城市区域ID
     */
    public static String getAreaId() {
        return sSuperHeader == null ? "" : sSuperHeader.areaId;
    }

    /**
     * 获得唤醒渠道
     */
    public static String getAwakeChannel() {
        return sSuperHeader == null ? "" : sSuperHeader.awakeChannel;
    }

    /**
     * 会话ID
     */
    public static String getSessionId() {
        return sSuperHeader == null ? "" : sSuperHeader.sessionId;
    }

    /**
     * 客户端标识
     */
    public static String getUSessionId() {
        return sSuperHeader == null ? "" : sSuperHeader.uSessionId;
    }

    /**
     * 时间偏移量
     */
    public static long getTimeOffset() {
        // Read from SharedPreferences on every call; 0 if nothing was ever saved.
        return getTimeOff();
    }

    /**
     * @return 应用类型
     */
    public static int getAppType() {
        // No null check: requires a header from init or a setter.
        return sSuperHeader.type;
    }

    /**
     * 当前用户ID
     */
    public static String getUserId() {
        return sSuperHeader == null ? "" : sSuperHeader.userId;
    }

    /**
     * 当前Host地址
     */
    public static String getHost() {
        return sSuperHeader == null ? "" : sSuperHeader.host;
    }

    /**
     * 当前门店ID
     */
    public static String getStoreId() {
        return sSuperHeader == null ? "" : sSuperHeader.storeId;
    }

    /**
     * 当前门店对应采购Id
     */
    public static String getPurchase() {
        return sSuperHeader == null ? "" : sSuperHeader.purchase;
    }

    /**
     * 当前城市
     */
    public static String getCity() {
        return sSuperHeader == null ? "" : sSuperHeader.city;
    }

    public static void setCity(String city) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.city = city;
    }

    public static void setPurchase(String purchase) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.purchase = purchase;
    }

    public static void setStoreId(String storeId) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.storeId = storeId;
    }

    public static void setHost(String host) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.host = host;
    }

    public static void setDevId(String devId) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.devId = devId;
    }

    public static void setChannel(String channel) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.channel = channel;
    }

    public static void setPosition(String position) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.position = position;
    }

    public static void setAreaId(String areaId) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.areaId = areaId;
    }

    public static void setAwakeChannel(String awakeChannel) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.awakeChannel = awakeChannel;
    }

    public static void setSessionId(String session) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.sessionId = session;
    }


    public static void setUSessionId(String uSessionId) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        // Empty input, or any casing of the text "null" such as "NULL", stores "" and adds no
        // cookie. Only a real id is also passed to OKHttpUtils as a cookie.
        if (TextUtils.isEmpty(uSessionId) || TextUtils.equals("null", uSessionId.toLowerCase())) {
            sSuperHeader.uSessionId = "";
        } else {
            sSuperHeader.uSessionId = uSessionId;
            //set cookie
            OKHttpUtils.addUSessionId(uSessionId);
        }
    }

    public static void setUserId(String userId) {
        if (sSuperHeader == null) {
            sSuperHeader = new SuperHeader();
        }
        sSuperHeader.userId = userId;
    }

    public static void setTimeOffset(long timeOff) {
        // Writes only when the value changed, which avoids a needless SharedPreferences commit.
        if (getTimeOff() != timeOff) {
            saveTimeOff(timeOff);
        }
    }

    public static String getNetType() {
        return String.valueOf(NetworkUtils.getNetworkType());
    }

    /**
     * 获取User-Agent
     * User-Agent: 应用名/版本(Android/系统版本;厂商;宽*高)
     */
    public static String getUserAgent() {
        // Stays "" when the type matches none of the four constants.
        String userAgent = "";
        String version = getAppVersion();
        String osVersion = Build.VERSION.RELEASE;//Version
        String model = Build.MANUFACTURER;//Manufacturer
        String display = getDisplay();//Width*Hight
        // getAppType throws if no header exists yet.
        int type = getAppType();
        if (type == TYPE_CLIENT) {
            userAgent = String.format("%s/%s(Android/%s;%s;%s)", QI_CHE_CHAO_REN, version, osVersion, model, display);
        } else if (type == TYPE_BUSINESS) {
            userAgent = String.format("%s/%s(Android/%s;%s;%s)", QI_PEI_CHAO_REN, version, osVersion, model, display);
        } else if (type == TYPE_TMS) {
            userAgent = String.format("%s/%s(Android/%s;%s;%s)", TMS, version, osVersion, model, display);
        } else if (type == TYPE_XSZS) {
            userAgent = String.format("%s/%s(Android/%s;%s;%s)", XSZS, version, osVersion, model, display);
        }
        return userAgent;
    }

    /**
     * APP Version
     */
    public static String getAppVersion() {
        String appVersion = "";
        // Reads versionName once from PackageManager and caches it in the header. If the lookup
        // fails, "" is returned and the next call tries again.
        if (TextUtils.isEmpty(sSuperHeader.appVersion)) {
            final PackageManager packageManager = getApplication()
                    .getPackageManager();
            try {
                PackageInfo packInfo = packageManager.getPackageInfo(
                        getApplication().getPackageName(), 0);
                sSuperHeader.appVersion = packInfo.versionName;
                appVersion = sSuperHeader.appVersion;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.t(TAG).w(e.toString());
            }
        } else {
            appVersion = sSuperHeader.appVersion;
        }
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        sSuperHeader.appVersion = appVersion;
    }

    /**
     * @return 手机设备分辨率
     */
    public static String getDisplay() {
        Point p = ScreenUtils.getScreenResolution(sApp);
        // Formats as width*height, e.g. a 1080 by 1920 point gives "1080*1920".
        return p.x + "*" + p.y;
    }

    /**
     * @return 当前时间
     */
    public static long getCurrentTime() {
        // Server-adjusted time: with a local clock of 1,000,000 and a saved offset of 5,000, this
        // returns 1,005,000.
        return System.currentTimeMillis() + getTimeOff();
    }

    /**
     * @return IMEI设备号
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        String devIMEI = "";
        try {
            // Any exception, including one thrown for a missing phone permission, is logged, and
            // "" is returned.
            TelephonyManager telManager = (TelephonyManager) sApp
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null) {
                // An id starting with "00000" is treated as invalid and left as "". getDeviceId is
                // queried again for the stored value.
                if (!TextUtils.isEmpty((telManager.getDeviceId()))
                        && !(telManager.getDeviceId()).startsWith("00000")) {
                    devIMEI = telManager.getDeviceId();
                    if (TextUtils.isEmpty(devIMEI)) {
                        devIMEI = "";
                    }
                }
            }
        } catch (Exception e) {
            Logger.t(TAG).e(e.toString());
        }
        return devIMEI;
    }

    /**
     * 对应分类的Appkey
     */
    public static String getAppkey() {
        // The key is chosen by the header's app type, so it needs a header.
        return SecurityUtils.getAppkey(sSuperHeader.type);
    }

    /**
     * @param url 请求地址
     * @return 对应分类的Sign
     */
    public static String getSign(String url) {
        // The signature depends on both the URL and the header's app type.
        return SecurityUtils.getSignKey(url, sSuperHeader.type);
    }

    /**
     * Clears the stored id and asks OKHttpUtils to drop the matching cookie. The header must
     * exist.
     */
    public static void removeUSessionIdCookie() {
        sSuperHeader.uSessionId = "";
        OKHttpUtils.removeUSessionIdCookie();
    }

    @Keep
    public static class SuperHeader {

        /**
         * Defaults to 0, which matches no TYPE_ constant.
         */
        public int type;

        public String appVersion = "";

        public String devId = "";

        public String channel = "";

        public String position = "";

        public String areaId = "";

        public String awakeChannel = "";

        public String sessionId = "";

        public String uSessionId = "";

        public String userId = "";

        public String host = "";

        public String storeId = "";

        public String purchase = "";

        public String city = "";
    }

    /**
     * apply() writes in the background, and the new value is visible to later getTimeOff calls in
     * this process at once.
     */
    private static void saveTimeOff(long timeOff) {
        sApp.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putLong(SP_TIME_OFF, timeOff).apply();
    }

    /**
     * Defaults to 0, so time stays equal to the local clock until an offset is saved.
     */
    private static long getTimeOff() {
        return sApp.getSharedPreferences(TAG, Context.MODE_PRIVATE).getLong(SP_TIME_OFF, 0);
    }

    private static void getSystemTime() {
        HttpRequest request = new HttpRequest(TAG);
        // If host is empty, the URL is only the path.
        String url = sSuperHeader.host + SYSTEM_TIMESTAMP;
        request.request(1, url, null, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.t(TAG).w("getSystemTime failed:" + e);
            }

            @Override
            public void onResponse(int code, String body) throws IOException {
                // An empty body leaves the saved offset unchanged.
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // Expects a numeric "info" field. With a server time of 10,000 and a local
                        // time of 7,000, the offset saved is 3,000. A missing or non-numeric field
                        // is logged and the offset is kept.
                        long timeStamp = Long.valueOf(jsonObject.getLong("info"));
                        setTimeOffset(timeStamp - System.currentTimeMillis());
                    } catch (JSONException e) {
                        Logger.t(TAG).w("getSystemTime failed:" + e);
                    }
                }
            }
        });
    }

    /**
     * Returns the live header, not a copy, so changes made through it are seen by every getter.
     */
    public static SuperHeader getHeads() {
        return sSuperHeader;
    }

}
