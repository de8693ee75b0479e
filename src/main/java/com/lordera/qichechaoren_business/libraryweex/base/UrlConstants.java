package com.lordera.qichechaoren_business.libraryweex.base;

import app.config.ApiUrls;

/**
 * Addresses of the purchase ("weex") pages: the goods-service calls of the category, filter and
 * goods-list screens (on the app's API host, {@link ApiUrls#baseUrl}), and the H5 pages that
 * {@code BaseWebViewActivity}/{@code BaseWebViewFragment} open (cart, my centre, address list and
 * editor, goods detail, order list). The code only fixes the address pages' file names
 * (adrList.shtml, adrAdd.shtml, which BaseWebViewFragment looks for); the other paths are this
 * project's placeholders, like the example hosts in ApiUrls.
 */
public class UrlConstants {

    /** Host and folder of the purchase H5 pages (on the app's API host, like the calls below). */
    public static final String H5_BASE_URL = ApiUrls.toHttps(ApiUrls.baseUrl + "/bduanappstatic/kaola/weex/");

    /** Category tree (top categories with their subsetCategory); no parameters. */
    public static final String ALL_EXT_CATEGORY_URL =
            ApiUrls.toHttps(ApiUrls.baseUrl + "/superapi/bgoodsprod/weex/category/queryAllExtCategory");

    /** Brands of one category; parameter extCategoryId. */
    public static final String BRANDS_BY_EXT_CATEGORY_URL =
            ApiUrls.toHttps(ApiUrls.baseUrl + "/superapi/bgoodsprod/weex/category/queryBrandsByExtCategory");

    /** Attributes (with their values) of one category; parameter extCategoryId. */
    public static final String ATTRIBUTES_BY_EXT_CATEGORY_URL =
            ApiUrls.toHttps(ApiUrls.baseUrl + "/superapi/bgoodsprod/weex/category/queryAttributesByExtCategory");

    /** Delivery-time ("timeliness") filter values of one category; parameter extCategoryId. */
    public static final String EFFECTIVE_INFO_URL =
            ApiUrls.toHttps(ApiUrls.baseUrl + "/superapi/bgoodsprod/weex/category/queryEffectiveInfo");

    /** Paged goods list for the filter conditions the goods-list screen puts together. */
    public static final String GOODS_BY_CONDITION_URL =
            ApiUrls.toHttps(ApiUrls.baseUrl + "/superapi/bgoodsprod/weex/goods/queryGoodsByCondition");

    /** H5 cart; the screen may add ?addressId=. */
    public static final String CART_URL = H5_BASE_URL + "cart.shtml";

    /** H5 "my" centre of the purchase pages. */
    public static final String USER_CENTER_URL = H5_BASE_URL + "mine.shtml";

    /** H5 delivery-address list; the caller adds showAdrList and addressId. */
    public static final String ADDRESS_LIST_URL = H5_BASE_URL + "adrList.shtml";

    /** H5 delivery-address editor (new or edit); the caller adds type and the map position. */
    public static final String ADDRESS_ADD_URL = H5_BASE_URL + "adrAdd.shtml";

    /** H5 goods detail; the caller adds itemId, spuId and addressId. */
    public static final String GOODS_DETAIL_URL = H5_BASE_URL + "goodsDetail.shtml";

    /** H5 order list; the caller adds orderId. */
    public static final String ORDER_LIST_URL = H5_BASE_URL + "orderList.shtml";
}
