package com.lordera.qichechaoren_business.librarypublic.constant;

/**
 * Addresses that the older screens (main shell, verification history, settled / abnormal order
 * lists, withdrawals, purchase order confirm, returns and refunds) read from this holder. Each is
 * the {@link app.config.ApiUrls} address of the same call.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    /** Start-up configuration of the main screen. */
    public static final String APP_CONFIG = app.config.ApiUrls.HOME_CONFIG;
    /** Forced password change at first login (password, repassword). */
    public static final String RESET_PASSWORD = app.config.ApiUrls.modifyFirstPasswordUrl;
    public static final String BUSINESS_INFO = app.config.ApiUrls.businessInfoUrl;

    /** Verification-code history, and the search in it (no). */
    public static final String HISTORY_LIST = app.config.ApiUrls.yzHistoryUrl;
    public static final String HISTORY_SEARCH = app.config.ApiUrls.yzHistoryOrderUrl;

    /** Order lists of the settlement screens: abnormal (211), to be audited (212), settled (213). */
    public static final String ABNORMAL_ORDER_LIST = app.config.ApiUrls.abnormalListUrl;
    public static final String TO_BE_AUDIT_ORDER_LIST = app.config.ApiUrls.auditOrderListUrl;
    public static final String SETTLE_PROJECT_LIST = app.config.ApiUrls.settleFlowListUrl;

    /** Withdrawals (page, size) and one settlement's detail (clearId). */
    public static final String DRAWINGS_LIST = app.config.ApiUrls.queryWithdrawApplyUrl;
    public static final String DRAWINGS_DETAIL = app.config.ApiUrls.myClearListDetailUrl;

    /** Purchase order confirm: coupons, prices, submit. */
    public static final String GET_COUPON_LIST = app.config.ApiUrls.merchantCouponsUrl;
    public static final String GET_ORDER_PRICE = app.config.ApiUrls.orderCalculateUrl;
    public static final String COMMIT_ORDER = app.config.ApiUrls.submitOrderUrl;

    /** Returns: where to send the goods, and the sender's logistics. */
    public static final String RETURN_GOODS_INFO = app.config.ApiUrls.returnAddressUrl;
    public static final String RETURN_GOODS_SUBMIT = app.config.ApiUrls.insertLogisticsInfoUrl;
    public static final String LOGISTICS_COMPANY_LIST = app.config.ApiUrls.logisticsCompanyListUrl;

    /** Refunds: suggested amount, refund only, return or exchange, reasons. */
    public static final String REFUND_AMOUNT = app.config.ApiUrls.refundSuggestAmountUrl;
    public static final String APPLY_REFUND = app.config.ApiUrls.refundPayUrl;
    public static final String APPLY_RETURN_OR_EXCHANGE = app.config.ApiUrls.refundGoodsUrl;
    public static final String REFUND_REASON_LIST = app.config.ApiUrls.refundReasonUrl;
}
