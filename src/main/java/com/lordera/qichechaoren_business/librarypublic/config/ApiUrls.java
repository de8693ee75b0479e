package com.lordera.qichechaoren_business.librarypublic.config;

/**
 * Addresses that the older screens (addresses, store / purchase applications, settlement,
 * logistics scan, order verification) read from this holder. Each is the
 * {@link app.config.ApiUrls} address of the same call; the two older settlement calls with no
 * newer counterpart use the old merchant paths on the same server.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    /** All delivery addresses. */
    public static final String ADDRESS_LIST_URL = app.config.ApiUrls.addrAllUrl;
    public static final String ADD_ADDRESS_URL = app.config.ApiUrls.addrAddUrl;
    public static final String UPDATE_ADDRESS_URL = app.config.ApiUrls.addrUpdateUrl;
    public static final String DELETE_ADDRESS_URL = app.config.ApiUrls.addrDelUrl;
    public static final String SET_DEFAULT_ADDRESS_URL = app.config.ApiUrls.addrSetDefaultUrl;
    /** Province / city / district list. */
    public static final String AREA_LIST_URL = app.config.ApiUrls.areaListCheckAccessUrl;

    /** Store application (storeBusinessInfoRo JSON); the three names are the same call. */
    public static final String STORE_APPLY = app.config.ApiUrls.addBusinessInfoUrl;
    public static final String STORE_APPLY_URL = app.config.ApiUrls.addBusinessInfoUrl;
    public static final String APPLY_STORE = app.config.ApiUrls.addBusinessInfoUrl;
    /** Purchase authorisation application (isAppp). */
    public static final String APPLY_PUR_AUTHOR = app.config.ApiUrls.addBusinessInfoAltUrl;

    /** Settlement page: amounts, flag and tips. */
    public static final String SETTLE_INFO = app.config.ApiUrls.clearIndexUrl;
    /** Settlement list of a store (storeId). */
    public static final String SETTLE_LIST = app.config.ApiUrls.baseUrl + "/merchant/clear/list";
    /** Settlement info with the banner list. */
    public static final String CLEAR_INFO = app.config.ApiUrls.baseUrl + "/merchant/clear/info";

    /** Order by logistics number, from the scanner (no). */
    public static final String LOGISTICS_QUERY = app.config.ApiUrls.confirmInsteadOrderByLogisticNoUrl;
    /** Verify an order by its SMS code (smsCode, storeId). */
    public static final String VERIFY_CODE = app.config.ApiUrls.verifyUrl;
}
