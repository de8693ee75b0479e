/*
 * Builds every server endpoint by appending a fixed path to one base URL. That base URL is read
 * once from shared preferences under the key database_url when the class first loads, and falls
 * back to the built-in default if none is stored. All URL fields are static finals computed during
 * class initialization, so a base URL saved later takes effect only after the process restarts.
 * The application instance must already exist before this class is first touched, because
 * loadBaseUrl reads preferences through it.
 */
package com.lordera.qichechaoren_business.constant;

import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;

public class HttpMethod {
    /**
     * Not final, so it is not a compile-time constant. It must stay declared above baseUrl,
     * because static fields initialize in text order and loadBaseUrl would otherwise see null
     * here.
     */
    public static String defaultBaseUrl = "http://api.autoservice.example";
    public final static String baseUrl = loadBaseUrl();
    public final static String loginUrl = baseUrl + "/merchant/login";
    public final static String registerUrl = baseUrl + "/merchant/register";
    public final static String pwdGetbackUrl = baseUrl + "/merchant/pwd/getback";
    public final static String authCodeUrl = baseUrl + "/merchant/authcode";
    /**
     * Resolves to the same path as pwdGetbackUrl; authCodeAltUrl and clearAskAltUrl likewise match
     * authCodeUrl and clearAskUrl.
     */
    public final static String pwdGetbackAltUrl = baseUrl + "/merchant/pwd/getback";
    public final static String modifyPwdUrl = baseUrl + "/merchant/modifyPwd";
    public final static String resetPwdUrl = baseUrl + "/merchant/resetPwd";
    public final static String authCodeAltUrl = baseUrl + "/merchant/authcode";
    public final static String performanceUrl = baseUrl + "/merchant/myPerformance";
    public final static String serversUrl = baseUrl + "/merchant/servers";
    public final static String verifyUrl = baseUrl + "/merchant/verify";
    public final static String searchUrl = baseUrl + "/merchant/search";
    public final static String yzHistoryUrl = baseUrl + "/merchant/yzHistory";
    public final static String yzServerUrl = baseUrl + "/merchant/yzServer";
    public final static String myMessagesUrl = baseUrl + "/message/mymessage";
    public final static String readAllUrl = baseUrl + "/message/readall";
    public final static String singleMessageUrl = baseUrl + "/message/single";
    public final static String checkNewUrl = baseUrl + "/message/checknew";
    public final static String messageDetailUrl = baseUrl + "/message/detail";
    public final static String commentUrl = baseUrl + "/merchant/comment";
    public final static String clearListUrl = baseUrl + "/merchant/clear/list";
    public final static String clearTipsUrl = baseUrl + "/merchant/clear/tips";
    public final static String clearConfirmUrl = baseUrl + "/merchant/clear/confirm";
    public final static String clearAskUrl = baseUrl + "/merchant/clear/ask";
    public final static String clearInfoUrl = baseUrl + "/merchant/clear/info";
    public final static String clearAskAltUrl = baseUrl + "/merchant/clear/ask";
    public final static String busiAdListUrl = baseUrl + "/activity/busiADList";
    public final static String clearDetailsUrl = baseUrl + "/merchant/clear/details";
    public final static String clearAbnormalListUrl = baseUrl + "/merchant/clear/abnormal/list";

    private static String loadBaseUrl() {
        String url = SharedPrefsUtil.getString(BaseApplication.getInstance(), "database_url", defaultBaseUrl);
        // Covers a null return from the preferences helper despite the default, so no endpoint
        // string starts with the text null.
        if(url == null) {
            url = defaultBaseUrl;
        }
        return url;
    }
}
