/*
 * Exposes static methods for page JavaScript to call through the WebView bridge annotation. Action
 * methods wrap their arguments in an Event tagged with an EventCode and post it through
 * EventBusUtil, so the real work happens in whichever subscriber handles that code. Getter methods
 * return the API host, session values, store name and device id as strings. No state is kept
 * between calls. Several actions post the constant 1 as payload, so subscribers can tell them
 * apart only by the code.
 */
package com.lordera.qichechaoren_business.libraryweex.h5;

import android.webkit.JavascriptInterface;

import app.config.ApiUrls;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.libraryweex.bean.CartNumEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.DeleteAddressEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.GoodsDetailEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.LocationEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.OrderEvent;

/**
 * @Title: 为H5提供Weex 方法桥接
 */
public class WeexH5Bridge {
    /**
     * Bridge calls run on a WebView background thread, not the main thread. None of these methods
     * touch views; each one only posts an event or reads a value.
     */
    @JavascriptInterface
    public static void deleteAddress(int addressId, int pageId) {
        EventBusUtil.postEvent(new Event(EventCode.DELETE_ADDRESS, new DeleteAddressEvent(addressId, pageId)));
    }

    @JavascriptInterface
    public static void pushToHome() {
        EventBusUtil.postEvent(new Event(EventCode.GO_TO_CATEGORY_HOME, 1));
    }

    @JavascriptInterface
    public static void openGoodsDetail(int goodsId, int businessType, int tabIndex) {
        EventBusUtil.postEvent(new Event(EventCode.OPEN_GOODS_DETAIL, new GoodsDetailEvent(goodsId, businessType, tabIndex)));
    }


    /**
     * @return 固定返回1
     */
    @JavascriptInterface
    public static int getSource() {
        return 1;
    }

    @JavascriptInterface
    public static void selectPhotos() {
        EventBusUtil.postEvent(new Event(EventCode.SELECTED_PHOTO, 1));
    }

    @JavascriptInterface
    public static void openCall(String phone) {
        EventBusUtil.postEvent(new Event(EventCode.OPEN_CALL, phone));
    }

    @JavascriptInterface
    public static void setCartCount(int cardCount, int activityType) {
        EventBusUtil.postEvent(new Event(EventCode.UPDATE_CART_NUM, new CartNumEvent(cardCount, activityType)));
    }

    @JavascriptInterface
    public static void openMapLocation(int addressId, String detail, String lat, String lon,String jsonData) {
        // The event is filled in field by field with its type fixed at 1. Latitude, longitude and
        // the JSON text are passed on unparsed, as the strings the page sent.
        LocationEvent locationEvent = new LocationEvent();
        locationEvent.setAddressId(addressId);
        locationEvent.setDetail(detail);
        locationEvent.setType(1);
        locationEvent.setLat(lat);
        locationEvent.setLon(lon);
        locationEvent.setJsonData(jsonData);
        EventBusUtil.postEvent(new Event(EventCode.OPEN_MAP_LOCATION, locationEvent));
    }

    @JavascriptInterface
    public static void openOrderPay(String addressId, String orderNo) {
        // Unlike the other address methods, the address id arrives here as a String and is carried
        // as-is in OrderEvent.
        EventBusUtil.postEvent(new Event(EventCode.OPEN_ORDER_PAY, new OrderEvent(addressId, orderNo)));
    }

    @JavascriptInterface
    public static void updateAddress(int addressId) {
        EventBusUtil.postEvent(new Event(EventCode.ADDRESS_UPDATE_EVENT, addressId));
    }

    @JavascriptInterface
    public static void changeAddress(int addressId) {
        EventBusUtil.postEvent(new Event(EventCode.CHANGE_ADDRESS, addressId));
    }

    @JavascriptInterface
    public static String getHosts() {
        String ret = ApiUrls.getBaseUrl() + "/";
        if (ret != null && !ret.startsWith("https")) {
            ret = ret.replace("http", "https");
        }
        return ret;
    }

    @JavascriptInterface
    public static String getBUserId() {
        // String.valueOf turns each session value into text, so the page gets a string whatever
        // type UserSession returns.
        return String.valueOf(UserSession.getUserId());
    }

    @JavascriptInterface
    public static String getSessionId() {
        return String.valueOf(UserSession.getSessionId());
    }

    @JavascriptInterface
    public static String getPurchaseId() {
        return String.valueOf(UserSession.getPurchaseId());
    }

    @JavascriptInterface
    public static String getStoreId() {
        return String.valueOf(UserSession.getStoreId());
    }

    @JavascriptInterface
    public static String getIMEI() {
        // The device id is looked up with the application context from InitManager, so it does not
        // depend on any activity being alive.
        return AppUtil.getDeviceId(InitManager.getApplication());
    }

    @JavascriptInterface
    public static String getStoreName() {
        return UserSession.getStoreName();
    }

    @JavascriptInterface
    public static void openInvoiceList() {
        EventBusUtil.postEvent(new Event(EventCode.OPEN_INVOICE, 1));
    }
    @JavascriptInterface
    public static void openTicketQualification() {
        EventBusUtil.postEvent(new Event(EventCode.OPEN_TICKET_QUALIFICATION, 1));

    }
}
