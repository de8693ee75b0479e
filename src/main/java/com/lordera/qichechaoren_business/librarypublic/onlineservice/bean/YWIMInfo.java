/*
 * Collects five public String key constants for location, order and receiving-account values; it
 * holds no state and has no methods.
 */
package com.lordera.qichechaoren_business.librarypublic.onlineservice.bean;

/**
 * 客服Info
 **/
public class YWIMInfo {

    public static final String CURRENT_LNG = "curlon";  //当前经度
    public static final String CURRENT_LAT = "curlat";  //当前纬度

    public static final String ITEM_ID = "itemId";   //订单ID
    public static final String ORDER_NO = "orderNo";  //订单号

    public static final String IM_USERID = "im_userid";//指定登录接待账户

}
