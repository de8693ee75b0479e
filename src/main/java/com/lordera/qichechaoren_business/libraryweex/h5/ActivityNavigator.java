/*
 * Builds query-string URLs for four H5 pages and opens each in BaseWebViewActivity. It passes the
 * URL and a fixed page title under "key_web_url" and "key_web_title", the same keys
 * BaseWebViewFragment.newInstance stores as arguments. Each method is stateless and starts the
 * activity from the caller's context.
 */
package com.lordera.qichechaoren_business.libraryweex.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.bean.LocationEvent;

/**
 * H5跳转工具类
 */
public class ActivityNavigator {

    /**
     * 收货地址列表
     */
    public static void openAddressList(Context context, int addressId) {
        // The result is ADDRESS_LIST_URL?showAdrList=1&addressId=N; for example, addressId 7 gives
        // ...?showAdrList=1&addressId=7.
        StringBuffer URL = new StringBuffer(UrlConstants.ADDRESS_LIST_URL);
        URL.append("?")
            .append("showAdrList=").append("1")
            .append("&addressId=").append(addressId);
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("key_web_url", URL.toString());
        intent.putExtra("key_web_title", "收货地址列表");
        context.startActivity(intent);
    }

    /**
     * 编辑地址/新建地址
     */
    public static void openEditAddress(Context context, LocationEvent event) {
        StringBuffer URL = new StringBuffer(UrlConstants.ADDRESS_ADD_URL);
        URL.append("?type=").append(event.getType());
        // Only type 2 adds longitude, latitude, address id and detail, and any other type sends
        // just ?type=T. Detail goes through String.valueOf before Uri.encode, so a null detail is
        // sent as the text null, and spaces or ampersands are percent-encoded.
        if (event.getType() == 2) {
            URL.append("&lon=").append(event.getLon()).append("&lat=").append(event.getLat())
                .append("&addressId=").append(event.getAddressId()).append("&detail=").append(Uri.encode(String.valueOf(event.getDetail())));
        }
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("key_web_url", URL.toString());
        intent.putExtra("key_web_title", "编辑收货地址");
        context.startActivity(intent);
    }

    /**
     * 商品详情
     */
    public static void openGoodsDetail(Context context, int itemId, int spuId, int addressId) {
        StringBuffer URL = new StringBuffer(UrlConstants.GOODS_DETAIL_URL);
        URL.append("?itemId=").append(itemId)
            .append("&spuId=").append(spuId)
            .append("&addressId=").append(addressId);
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("key_web_url", URL.toString());
        intent.putExtra("key_web_title", "商品详情");
        context.startActivity(intent);
    }

    /**
     * 跳转电子订单
     */
    public static void openOrderList(Context context, String orderId) {
        StringBuffer URL = new StringBuffer(UrlConstants.ORDER_LIST_URL);
        // orderId is appended as given, without encoding.
        URL.append("?orderId=").append(orderId);
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("key_web_url", URL.toString());
        intent.putExtra("key_web_title", "订单列表");
        context.startActivity(intent);
    }
}
