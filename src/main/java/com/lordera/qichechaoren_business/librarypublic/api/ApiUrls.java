package com.lordera.qichechaoren_business.librarypublic.api;

/**
 * Addresses that the older order screens (OrderDetailActivity, PurchaseOrderHomeFragment) read
 * from this holder. Each is the {@link app.config.ApiUrls} address of the same call.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    /** Order detail (orderId). */
    public static final String ORDER_DETAIL = app.config.ApiUrls.orderDetailUrl;
    /** Confirm receipt of an order (orderId). */
    public static final String ORDER_CONFIRM_RECEIPT = app.config.ApiUrls.confirmReceiveUrl;
    /** Modules of the purchase home page. */
    public static final String PURCHASE_ORDER_HOME = app.config.ApiUrls.templateIndexPageUrl;
}
