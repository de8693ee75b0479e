/*
 * Card info endpoint URLs, built from the inherited baseUrl and passed through toHttps when the
 * class loads.
 */
package com.lordera.qichechaoren_business.store;

import app.config.ApiUrls;

public class VipCardApi extends ApiUrls {

    /**
     * 卡劵信息
     */
    public static final String vipCardInfoUrl = toHttps(baseUrl + "/superapi/shprod/appCardFacade/selectVipCardInfoForMobile");

    /**
     * 用户会员卡劵信息
     */
    public static final String userVipCardInfoUrl = toHttps(baseUrl + "/superapi/shprod/appcardFacade/selectUserVipCardInfoForMobile");
}
