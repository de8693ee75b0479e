/*
 * Holds the server endpoint addresses for the order module. Each constant appends a path to
 * baseUrl, inherited from ApiUrls, and passes the result through toHttps. Because these are static
 * finals, each value is computed once when this class is initialized and does not change
 * afterwards.
 */
package com.lordera.qichechaoren_business.order;

import app.config.ApiUrls;

/**
 * Extending ApiUrls lets baseUrl and toHttps be used here without qualification.
 */
public class OrderApiUrls extends ApiUrls {

    /**
     * 获取支付验证码
     */
    public static final String PAY_VERIFY_CODE_URL = toHttps(baseUrl + "/superapi/borderprod/bocom/getPayVerifyCode");

    /**
     * 获取签约验证码
     */
    public static final String SIGN_VERIFY_CODE_URL = toHttps(baseUrl + "/superapi/borderprod/bocom/signVerifyCode");

    /**
     * 签约
     */
    public static final String SIGN_URL = toHttps(baseUrl + "/superapi/borderprod/bocom/sign");

    /**
     * 解绑门店
     */
    public static final String RELIEVE_STORE_URL = toHttps(baseUrl + "/superapi/crmprod/relieveStore");

    /**
     * 关联门店
     */
    public static final String ASSOCIATE_STORE_URL = toHttps(baseUrl + "/superapi/crmprod/associateStore");

    /**
     * 是否已设置权限
     */
    public static final String HAVE_SET_AUTHORITY_URL = toHttps(baseUrl + "/superapi/crmprod/haveSetAuthority");

    /**
     * 门店是否已关联
     */
    public static final String IS_ASSOCIATED_STORE_URL = toHttps(baseUrl + "/superapi/crmprod/isAssociatedStore");
    /**
     * 批量确认
     */
    public static final String BATCH_CONFIRM_URL = toHttps(baseUrl + "/superapi/crmprod/iservice/batch/confirm");

}
