package api;

/**
 * Addresses that the older account screen, the purchase order data and the patch check read from
 * this holder. Each is the {@link app.config.ApiUrls} address of the same call.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    /**
     * Start of the crash-report lines about these calls: the server address, so a report shows
     * which server answered.
     */
    public static final String LOG_PREFIX = app.config.ApiUrls.baseUrl;

    /** Store and account info of the user. */
    public static final String ACCOUNT_INFO = app.config.ApiUrls.getStoreByIdUrl;
    /** Opening hours (time, cycledate). */
    public static final String UPDATE_BUSINESS_TIME = app.config.ApiUrls.updateOfficeTimeUrl;
    /** The user's picture (face). */
    public static final String UPDATE_USER_ICON = app.config.ApiUrls.updateUserInfoUrl;

    /** Purchase order confirm: coupons, prices, submit. */
    public static final String GET_COUPON_LIST = app.config.ApiUrls.merchantCouponsUrl;
    public static final String GET_ORDER_PRICE = app.config.ApiUrls.orderCalculateUrl;
    public static final String COMMIT_ORDER = app.config.ApiUrls.submitOrderUrl;

    /** Hot-fix patches for this app and system version. */
    public static final String PATCH_LIST = app.config.ApiUrls.patchUrl;
}
