/*
 * Works out one base server address when the class is first loaded and builds each endpoint
 * address of the app as a static string on top of it. readPreferenceUrl picks a saved address or a
 * JVM setting, getBaseUrl falls back to the fixed http bpi host, and baseUrl is fixed from that
 * result. Each endpoint field adds a path to baseUrl, and many pass the result through toHttps,
 * which upgrades http to https except for addresses on a saved server. Java runs static
 * initializers in textual order, so preferenceUrl must stay above baseUrl, baseUrl above every
 * endpoint field, and any field that copies another field must come after it. getHostSuffix,
 * getBaseDomain and getEnvironmentCode derive a cookie domain, a domain string and a numeric code
 * from the same base.
 */
package app.config;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.base.BaseApplicationLike;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;

/**
 * 接口地址常量及 host 相关工具方法
 */
public class ApiUrls {

    public static final String huiduHost = "http://huidubpi.merchant.example";
    //内部测试相关地址
    public static final String testBgroupHost = "http://test-bgroup-bpi.merchant.example";
    /**
     * No method in this class reads these host strings. The base URL comes only from preferenceUrl
     * or the fallback literal in getBaseUrl, so one of these hosts takes effect only once it has
     * been saved as the preference before the class loads.
     */
    public static final String testCgroup0Host = "http://test-cgroup0-bpi.merchant.example";
    /**
     * Holds the same string as testBgroupHost, so either constant names the same server.
     */
    public static final String testBgroupBackupHost = "http://test-bgroup-bpi.merchant.example";

    /**
     * Like every host constant here, this has no trailing slash, and neither does any value
     * readPreferenceUrl returns. Endpoint paths that begin with "/" therefore join the base
     * without a doubled slash.
     */
    public static final String devCgroup0Host = "http://dev-cgroup0-bpi.merchant.example";
    public static final String devBgroupHost = "http://dev-bgroup-bpi.merchant.example";
    public static final String devP6779Host = "http://dev-p6779-bpi.merchant.example";
    public static final String devP6773Host = "http://dev-p6773-bpi.merchant.example";
    public static final String testP6893Host = "http://test-p6893-bpi.merchant.example";
    public static final String devQgroupHost = "http://dev-qgroup-bpi.merchant.example";
    /**
     * An http host. When it is saved as the preference, its endpoints keep http, because toHttps
     * leaves alone any URL that starts with preferenceUrl.
     */
    public static final String csbpiTrunkHost = "http://csbpitrunk.merchant.example";

    public static final String dev6679Host = "http://dev-6679-bpi.merchant.example";
    public static final String testThirdgroupHost = "http://test-thirdgroup-bpi.merchant.example";
    public static final String devThirdgroupHost = "http://dev-thirdgroup-bpi.merchant.example";

    public static final String testP6769Host = "http://test-p6769-bpi.merchant.example";
    public static final String test6679Host = "http://test-6679-bpi.merchant.example";

    /**
     * Already uses https, so toHttps would return an address on this host unchanged.
     */
    public static final String apiHost = "https://api.merchant.example";

    public static final String bpiHttpsHost = "https://bpi.merchant.example";

    /**
     * This field is not final, and getBaseUrl does not read it but returns its own literal.
     * Reassigning it changes only the branch that returns 9 in getEnvironmentCode; baseUrl and the
     * endpoints stay as they are.
     */
    public static String defaultHost = "http://bpi.merchant.example";

    /**
     * The server chosen on the debug server screen (TestActivity saves it under
     * AppConstants.DATABASE_URL), else the JVM setting of the same name (a run on this machine,
     * where the preference can't be written before the Application starts), or null. It is read
     * once, when this class is first used, so it must be saved before that (in practice before
     * Application.onCreate, or restart the app).
     */
    private static final String preferenceUrl = readPreferenceUrl();

    /**
     * Set once during class initialisation. It must stay below preferenceUrl: placed above it,
     * getBaseUrl would see preferenceUrl still null and fall back to the fixed host every time.
     * Each endpoint field below is built from this value when the class loads, so the final fields
     * keep that server for as long as the class stays loaded.
     */
    public static final String baseUrl = getBaseUrl();


    /**
     * Called once to set baseUrl and again by every getEnvironmentCode call. Both see the same
     * string, because preferenceUrl is final and is already set when this first runs.
     */
    public static String getBaseUrl() {
        return preferenceUrl != null ? preferenceUrl : "http://bpi.merchant.example";
    }

    /**
     * The saved server address without a trailing "/", or null when none is saved or there is no
     * Application yet.
     */
    private static String readPreferenceUrl() {
        // InitManager's Application is preferred and BaseApplicationLike's is the fallback. If
        // both are null because the class loads very early, only the JVM property is consulted
        // below.
        Application app = InitManager.getApplication() != null
                ? InitManager.getApplication() : BaseApplicationLike.getApplicationLike();
        // System.getProperty returns null when the property is unset. With no Application and no
        // property, url is null and the method returns null.
        String setting = System.getProperty(AppConstants.DATABASE_URL);
        // If there is an Application, the saved preference takes precedence and the property is
        // passed as the default. If there is none, the property is used directly.
        String url = app == null ? setting : SharedPrefsUtil.getString(app, AppConstants.DATABASE_URL, setting);
        // Blank input counts as none: null, "" and whitespace-only input such as "   " all return
        // null. getBaseUrl then falls back to the fixed host instead of building endpoints on an
        // empty base.
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return null;
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        // The result is stored once in preferenceUrl; that initializer is the only caller of this
        // private method.
        return url;
    }

    /**
     * The domain the session cookies are set for: the base URL's host without its first label
     * (bpi.merchant.example gives merchant.example), or the whole host when it is an IP address
     * or has fewer than three labels (127.0.0.1, localhost).
     */
    public static String getHostSuffix() {
        // Parses baseUrl as it was fixed at class load. A base with no "//" authority part, such
        // as a bare "bpi.merchant.example", has no host to report, and the check below then
        // returns "".
        String host = Uri.parse(baseUrl).getHost();
        // Covers both a null and an empty host, so callers get "" and never null.
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        boolean isIp = host.matches("[0-9.]+") || host.contains(":");
        // Used twice: first to find the first dot, then as the start of the search for a second
        // one.
        int firstDot = host.indexOf('.');
        // A host with no dot (localhost) or one dot (merchant.example) is returned whole. The
        // second indexOf starts after the first dot and gives -1 when there is no other.
        if (isIp || firstDot < 0 || host.indexOf('.', firstDot + 1) < 0) {
            return host;
        }
        // For three or more labels, only the first is dropped. For bpi.merchant.example, firstDot
        // is 3 and substring(4) gives merchant.example; a.b.merchant.example gives
        // b.merchant.example.
        return host.substring(firstDot + 1);
    }

    /**
     * return EnvironmentCode by baseUrl
     */
    public static int getEnvironmentCode() {
        if (getBaseUrl().equals(ApiUrls.huiduHost)) {
            return 4;
        } else if (getBaseUrl().equals(ApiUrls.defaultHost)) {
            // This compares against defaultHost's current value. With nothing saved, getBaseUrl
            // returns the same literal defaultHost starts with, so an unconfigured run gives 9
            // unless defaultHost has been reassigned.
            return 9;
        }
        // Any other base gives 6, including every test, dev or IP address saved as the preference.
        return 6;
    }

    /**
     * Turns http into https. A URL on a base URL taken from the preference is kept as written
     * (for example a plain-http server on this machine).
     */
    public static String toHttps(String url) {
        if (url != null && !url.startsWith("https")
                && (preferenceUrl == null || !url.startsWith(preferenceUrl))) {
            url = url.replace("http", "https");
        }
        return url;
    }

    /**
     * baseUrl 中第一个点之后的部分
     */
    public static String getBaseDomain() {
        // Only a base that is exactly "" takes this branch; getBaseUrl never returns null.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        return baseUrl.contains(".") ? baseUrl.substring(baseUrl.indexOf(".") + 1) : baseUrl;
    }

    //bpi service apis start
    //登录
    public static final String loginUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/login");
    public static final String bAppLoginUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/loginFacade/bAppLogin");
    /**
     * Built during class initialisation, after preferenceUrl and baseUrl are set; toHttps needs
     * both to decide whether to keep http.
     */
    public static final String queryUserRoleInfoUrl = ApiUrls.toHttps(baseUrl +"/superapi/bmerchantprod/member/MemberFacade/queryUserRoleInfo");
    /**
     * ApiUrls.baseUrl is the same static field as the bare baseUrl used elsewhere, so this address
     * is built the same way as its neighbours.
     */
    public static final String queryOrUpdateViewAgreementChangesUrl = ApiUrls.toHttps(ApiUrls.baseUrl + "/superapi/userprod/userProdFacade/queryOrUpdateViewAgreementChanges");

    /**
     * This and the next two fields are all passed through toHttps, so with the default base they
     * go out on https.
     */
    public static final String modifyPwdUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/modifyPwdByUserId");
    public static final String resetPwdUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/resetPwdByUsername");
    public static final String sendAuthCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/sendAuthCode");
    /**
     * Its path is yzHistoryUrl's path (next line) plus "/order". Each is built from baseUrl on its
     * own, so editing one path leaves the other unchanged.
     */
    public static final String yzHistoryOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/corderprod/merchant/yzHistory/order");
    public static final String yzHistoryUrl = ApiUrls.toHttps(baseUrl + "/superapi/corderprod/merchant/yzHistory");
    // 增加 商家详细信息
    public static final String getServerContentUrl = baseUrl + "/superapi/serviceprod/business/store/getServerContent";
    /**
     * The message addresses in this group are upgraded. The store content address just above is
     * not, so it keeps baseUrl's scheme.
     */
    public static final String messageListUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmessageprod/getMessageList");
    public static final String checkNewMessageUrl =ApiUrls.toHttps( baseUrl + "/superapi/bmessageprod/checkNewMessage");
    public static final String messageGroupListUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmessageprod/getMessageGroupList");




    public static final String commentUrl = baseUrl + "/superapi/cashcow/comment";


    //--------------------     账户     ----------------------
    // 修改银行卡信息
    public static final String updateBankUrl = ApiUrls.toHttps(baseUrl + "/superapi/serviceprod/business/store/updateBank");
    // 获取银行卡列表
    public static final String getBankListUrl = ApiUrls.toHttps(baseUrl + "/superapi/serviceprod/business/store/getBankList");
    // 实名认证
    public static final String authenticationUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/authentication");
    /**
     * Not upgraded, unlike the bank and authentication addresses just above, so it keeps the base
     * URL's own scheme.
     */
    public static final String clearRewardUrl = baseUrl + "/superapi/borderprod/merchant/clear/myreward";


    /**
     * Upgraded to https. couldClearDetailUrl on the next line is not, so with the default base the
     * two use different schemes.
     */
    public static final String withdrawCashUrl = ApiUrls.toHttps(baseUrl + "/superapi/faprod/account/bank/withdrawcashforbizchannel");
    public static final String couldClearDetailUrl = baseUrl + "/superapi/borderprod/merchant/getCouldClearDetailByStoreId";

    /**
     * 商家结算明细
     */
    public static final String clearDetailsUrl = baseUrl + "/merchant/clear/details";
    /**
     * Stays on the base scheme. clearDetailsUrl just above also does, but its path has no
     * /superapi segment.
     */
    public static final String abnormalListUrl = baseUrl + "/superapi/borderprod/merchant/abnormalList";
    /**
     * The list query is upgraded, while confirmInsteadOrderUrl on the next line is plain. The two
     * share a scheme only when a saved base keeps both unchanged.
     */
    public static final String queryStoreInsteadOrderListUrl = ApiUrls.toHttps(baseUrl + "/superapi/corderprod/store/queryStoreInsteadOrderList");
    public static final String confirmInsteadOrderUrl = baseUrl + "/superapi/corderprod/store/confirmInsteadOrder";

    /**
     * Upgraded. queryServerDetailByOrderIdUrl two lines below has the same
     * /superapi/corderprod/store prefix but stays plain.
     */
    public static final String queryStoreInsteadOrderDetailUrl = ApiUrls.toHttps(baseUrl + "/superapi/corderprod/store/queryStoreInsteadOrderDetail");
    /**
     * Same path as secureOrderDetailUrl further down. This one is plain and that one goes through
     * toHttps, so with the default base they differ only in scheme.
     */
    public static final String orderDetailUrl = baseUrl + "/superapi/borderprod/order/detail";
    public static final String queryServerDetailByOrderIdUrl = baseUrl + "/superapi/corderprod/store/queryServerDetailByOrderId";


    //--------------------    商家 小店信息  ----------------------
    public static final String getStoreByIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getStoreById");
    /**
     * This and the address-related fields that follow are plain concatenations and take baseUrl's
     * scheme unchanged.
     */
    public static final String updateContactUrl = baseUrl + "/superapi/serviceprod/business/store/updateContact";
    public static final String updateOfficeTimeUrl = baseUrl + "/superapi/serviceprod/business/store/updateOfficeTime";
    public static final String userAreaUrl = baseUrl + "/superapi/bmerchantprod/user/area";
    /**
     * couldUpdateAddressUrl and updateAddressUrl on the next line differ only in their last path
     * segment.
     */
    public static final String couldUpdateAddressUrl = baseUrl +"/superapi/serviceprod/business/store/couldUpdateAddress";
    public static final String updateAddressUrl = baseUrl +"/superapi/serviceprod/business/store/updateAddress";
    public static final String addFeedbackUrl = baseUrl +"/superapi/bmerchantprod/addFeedback";

    /**
     * Both clear addresses here stay on the base scheme.
     */
    public static final String myClearListDetailUrl = baseUrl +"/superapi/borderprod/merchant/getMyClearListDetailByClearId";
    public static final String clearIndexUrl = baseUrl +"/superapi/borderprod/merchant/clear/index";

    public static final String withdrawApplyRuleUrl =ApiUrls.toHttps(baseUrl + "/superapi/faprod/account/bank/getwithdrawapplyrule");
    public static final String sumSettleFlowUrl =ApiUrls.toHttps(baseUrl + "/superapi/cscprod/store/sumSettleFlow");

    /**
     * These two work-order inspection paths differ only in the SA and TL part of their last
     * segment; both are upgraded.
     */
    public static final String inspectSAWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workOrder/inspectSAWorkOrder");
    public static final String inspectTLWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workOrder/inspectTLWorkOrder");

    /**
     * The three shprod facade addresses here are all upgraded.
     */
    public static final String getValidateCarLogsUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/validateCarLogsFacade/getValidateCarLogs");
    public static final String checkMsgCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/checkWorkOrderCodeFacade/checkMsgCode");
    public static final String messageSendUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/messageFacade/send");

    public static final String performanceAnalyzeUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/merchant/getPerformanceAnalyzeByStoreId");
    /**
     * Upgraded, like performanceAnalyzeUrl above, even though the two are under different services
     * (shprod and borderprod).
     */
    public static final String homeDataUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/appStoreData/getHomeDataByStoreId");

    /**
     * getTmallStoreAndVerifyUrl and tmallVerifyUrl share the appWorkOrderFacade prefix; both are
     * upgraded.
     */
    public static final String getTmallStoreAndVerifyUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/appWorkOrderFacade/getTmallStoreAndVerify");
    public static final String tmallVerifyUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/appWorkOrderFacade/tmallVerify");
    public static final String queryWithdrawApplyUrl =ApiUrls.toHttps(baseUrl + "/superapi/faprod/account/bank/querywithdrawapply");

    /**
     * Plain, while settleFlowListUrl two lines below is upgraded.
     */
    public static final String auditOrderListUrl = baseUrl + "/superapi/borderprod/merchant/auditOrderList";

    public static final String settleFlowListUrl = ApiUrls.toHttps(baseUrl + "/superapi/cscprod/store/settleFlowList");

    // 商家决定上下架
    public static final String businessInfoUrl = baseUrl +"/superapi/serviceprod/business/store/query/businessInfo";
    /**
     * stopUrl is plain, while stopBusinessSetUrl on the next line goes through toHttps.
     */
    public static final String stopUrl = baseUrl +"/superapi/serviceprod/business/store/query/stop";
    public static final String stopBusinessSetUrl = ApiUrls.toHttps(baseUrl +"/superapi/crmprod/stopBusinessSet");
    //-------------------------    购物车    ---------------------------------------//
    //购物车列表
    public static final String shopCartListUrl = baseUrl +"/superapi/btrade/shopcart/appShopCartlist2";
    // 更新购物车
    public static final String modifyShopCartUrl = baseUrl +"/superapi/btrade/shopcart/modifyShopCart";
    // 删除购物车
    public static final String delShopCartUrl = baseUrl +"/superapi/btrade/shopcart/delShopCart";
    // 选中购物车
    public static final String selectShopCartUrl = baseUrl +"/superapi/btrade/shopcart/selectShopCart";
    // 添加到购物车
    public static final String addShopCartUrl = ApiUrls.toHttps(baseUrl +"/superapi/btrade/shopcart/addShopCart2");
    // 添加到购物车校验
    public static final String shopCartUniformValidateUrl = ApiUrls.toHttps(baseUrl +"/superapi/btrade/shopcart/uniformValidate");

    /**
     * 缺货登记
     */
    public static final String stockOutRegisterUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/stockOutRegister";
    //商户贡献率
    public static final String templateIndexPageUrl = baseUrl + "/superapi/bcontentprod/TemplateFacade/indexPage";
    //上传头像接口
    public static final String uploadImageBigUrl = baseUrl + "/upload/image/big";
    /**
     * Its path is uploadImageBigUrl's path plus "/full". Neither has the /superapi prefix and
     * neither is upgraded.
     */
    public static final String uploadImageBigFullUrl = baseUrl + "/upload/image/big/full";

    /**
     * 地址相关
     */
    // 地址列表
    public static final String addrAllUrl = baseUrl + "/superapi/bmerchantprod/user/addr/all";
    // 添加地址
    public final static String addrAddUrl = baseUrl+"/superapi/bmerchantprod/user/addr/add";
    // 删除地址
    public static final String addrDelUrl = baseUrl + "/superapi/bmerchantprod/user/addr/del";
    // 修改收货地址
    public static final String addrUpdateUrl = baseUrl + "/superapi/bmerchantprod/user/addr/update";
    // 设置默认收货地址
    public static final String addrSetDefaultUrl = baseUrl + "/user/addr/setdef";

    /**
     * 订单相关
     */
    // 计算订单运费
    public static final String orderCalculateUrl = ApiUrls.toHttps(baseUrl + "/superapi/btrade/order/calculate");
    // 提交订单
    public static final String submitOrderUrl =ApiUrls.toHttps(baseUrl + "/superapi/btrade/order/submitOrderForMerchant");
    /**
     * The third order address in a row that toHttps upgrades.
     */
    public static final String orderGoodsListUrl = ApiUrls.toHttps(baseUrl + "/superapi/btrade/order/orderGoodsList");
    /**
     *  商户信息
     * */
    public static final String storePermissionCheckUrl = baseUrl + "/superapi/bmerchantprod/storePermissionCheck";
    //用户提交相关资料
    // 上传营业执照
    public static final String addBusinessInfoUrl = baseUrl + "/superapi/crmprod/businessInfo/addBusinessInfo";
    //上传营业执照
    public static final String addBusinessInfoAltUrl = baseUrl + "/superapi/crmprod/businessInfo/addBusinessInfo";

    //是否显示银行卡审核
    public static final String getStoreRecordByIdUrl = baseUrl + "/superapi/bmerchantprod/getStoreRecordById";
    //审核
    public static final String areaListCheckAccessUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/user/area/list/all/checkaccess");



    // 商家订单列表
    public static final String orderListUrl = baseUrl + "/superapi/borderprod/order/list";
    // 取消退款
    public static final String refundCancelUrl = baseUrl + "/superapi/borderprod/order/refund/cancel";
    // 申请售后
    public static final String refundOrdersUrl = baseUrl + "/superapi/borderprod/order/refundOrders";

    // 商家订单详情
    public static final String secureOrderDetailUrl = ApiUrls.toHttps(baseUrl+"/superapi/borderprod/order/detail");
    //商户 订单详情
    public static final String orderDetailByNoUrl = ApiUrls.toHttps(baseUrl+"/superapi/borderprod/order/getDetailByNo");
    // 订单取消
    public static final String cancelOrderUrl = baseUrl +"/superapi/borderprod/order/cancel";
    // 触发订单确认收货
    public static final String confirmReceiveUrl = baseUrl + "/superapi/borderprod/order/confirm/receive";
    // 查看物流信息
    public static final String logisticsInfoUrl = baseUrl +"/superapi/borderprod/order/logistics/info";
    //根据物流单号查看物流信息
    public static final String logisticsInfoNoUrl = baseUrl +"/superapi/borderprod/order/logistics/infono";
    // 商品打包数量列表
    public static final String packageSkuListUrl = baseUrl +"/superapi/borderprod/order/package/sku/list";

    //促销活动
    public static final String joinedPromotionUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/promotion/queryJoinedPromotionByStoreId");
    /**
     * Upgraded. offlineStoreUrl on the next line is plain.
     */
    public static final String promotionByStoreUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/promotion/queryPromotionByStoreId");
    public static final String offlineStoreUrl = baseUrl + "/superapi/marketprod/offlineStore";

    /**
     * agreePromotionUrl and enterPromotionUrl just below share the crmprod promotion prefix and
     * are both upgraded.
     */
    public static final String agreePromotionUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/promotion/agreePromotion");
    //小店进入促销专区
    public static final String enterPromotionUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/promotion/enterPromotion");

    /**
     * Of this group of four, only modifyFirstPasswordUrl goes through toHttps; the store promotion
     * channel and package addresses stay plain.
     */
    public final static String storePromotionChannelUrl = baseUrl + "/superapi/marketprod/queryStorePromotionChannel";
    public final static String modifyFirstPasswordUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/user/password/modify/first");
    public final static String packageDetailUrl = baseUrl + "/superapi/bmarketprod/package/packageDetail";
    public final static String goodsPackageListsUrl = baseUrl + "/superapi/bmarketprod/package/goodsPackageLists";

    // 售后建议退款申请金额
    public static final String refundSuggestAmountUrl = baseUrl + "/superapi/borderprod/order/refund/suggestAmount";

    // 商品推荐词
    public final static String recommendedWordsUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getRecommendedWords";

    // 搜索默认 热词
    public final static String boxWordUrl = ApiUrls.toHttps(baseUrl + "/superapi/mallprod/bapp/search/boxword");
    // 搜索热词
    public final static String hotWordUrl = ApiUrls.toHttps(baseUrl + "/superapi/mallprod/bapp/search/hotword");


    /**
     * The only upgraded address in this goods-query group; the four that follow are plain.
     */
    public final static String goodsAreaStorageUrl = ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getGoodsAreaStorage");
    public final static String goodsListByConditionUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getGoodsListByCondition";
    public final static String categorysBySearchKeyUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getCategorysBySearchKey";
    public final static String attrsByCategoryIdUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getAttrsByCategoryId";
    public final static String transformCategoryUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/transformCategory";

    //获取优惠券相关
    public final static String needValidateUrl = baseUrl + "/superapi/cashcow/serverstore/needValidate";
    /**
     * The WithUserId variant is upgraded, while needValidateUrl just above is plain.
     */
    public final static String needValidateWithUserIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashcow/serverstore/needValidateWithUserId");
    /**
     * Upgraded, although its path is under shprod rather than cashcow like the neighbouring
     * fields.
     */
    public final static String appTemplateByUserIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/roleFacade/getAppTemplateByUserId");

    //跳转明码兑换
    public final static String sendCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashcow/serverstore/code/send");
    //登录  操作发送验证码
    public final static String sendAuthCodeByPhoneUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/sendAuthCodeByPhone");
    //点击注册提交手机号
    public final static String validateCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashcow/serverstore/code/validate");
    /**
     * validateCodeUrl and this WithUserId variant are both upgraded and differ only in their last
     * path segment.
     */
    public final static String validateCodeWithUserIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashcow/serverstore/code/validateWithUserId");

    public final static String availableInvoiceListUrl = baseUrl + "/superapi/borderprod/invoice/availableInvoiceList";
    /**
     * The only upgraded invoice address in this group. availableInvoiceList, invoiceList,
     * invoiceDetail and apply stay plain.
     */
    public final static String queryInvoiceListUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/invoice/queryInvoiceList");
    public final static String receiptByUserIdUrl = baseUrl + "/superapi/bmerchantprod/queryReceiptByUserId";
    public final static String invoiceListUrl = baseUrl + "/superapi/borderprod/invoice/invoiceList";
    public final static String invoiceDetailUrl = baseUrl + "/superapi/borderprod/invoice/invoiceDetail";
    public final static String applyInvoiceUrl = baseUrl + "/superapi/borderprod/invoice/apply";

    /**
     * This field and the putaway and unshelve addresses below take baseUrl's scheme unchanged.
     */
    public final static String listByStoreIdUrl = baseUrl + "/superapi/serviceprod/business/store/getListByStoreId";
    public final static String putawayUrl = baseUrl + "/superapi/serviceprod/business/store/putaway";
    public final static String unshelveUrl = baseUrl + "/superapi/serviceprod/business/store/unshelve";
/*---------------优惠券创建----------------*/


    // 商家优惠券列表
    public static final String storeCouponsUrl = baseUrl + "/superapi/marketprod/queryStoreCoupons";

    // 商家优惠券详情
    public static final String storeCouponDetailUrl = baseUrl + "/superapi/marketprod/getStoreCouponDetail";

    // 商家优惠券创建
    public static final String saveStoreCouponUrl = ApiUrls.toHttps(baseUrl + "/superapi/marketprod/saveStoreCouponV2");

    // 商家优惠券下架 如果取消下架采用saveStoreCoupon 并且要传已创建的couponId
    public static final String offStoreCouponUrl = baseUrl + "/superapi/marketprod/offStoreCoupon";


    /**
     * 员工管理相关参数
     */
    // 员工列表
    public final static String membersByStoreAndTypeUrl = baseUrl + "/superapi/bmerchantprod/getMembersByStoreIdAndUserType";
    //员工列表
    public final static String membersByStoreAndTypeAltUrl = baseUrl + "/superapi/bmerchantprod/getMembersByStoreIdAndUserType";
    //员工分组的 接口
    public final static String serviceTypeUrl = baseUrl + "/superapi/marketprod/getServiceType";
    // 职业列表
    public final static String jobsUrl = baseUrl + "/superapi/bmerchantprod/getJobs";
    // 新增员工
    public final static String addMemberUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/addMember");
    // 查询员工 信息
    public final static String memberByIdUrl = baseUrl + "/superapi/bmerchantprod/getMemberById";
    //批量修改员工信息
    public final static String batchUpdateMemberUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/batchUpdateMember");

    // 商家二维码
    public final static String qrCodeByUserIdUrl = baseUrl + "/superapi/bmerchantprod/getQRCodeByUserId";

    /**
     * 售后相关
     */

    // 物流公司信息
    public final static String logisticsCompanyListUrl = baseUrl + "/superapi/borderprod/logistics/company/list";

    // 获取商家退货地址
    public final static String returnAddressUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/order/refund/getReturnAddress");

    // 售后单 填写物流单号
    public final static String insertLogisticsInfoUrl = baseUrl + "/superapi/borderprod/order/refund/insertLogisticsInfoByAfterSaleId";
    /**
     * Upgraded, unlike insertLogisticsInfoUrl just above.
     */
    public final static String productModifyUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/product/modify");
    /**
     * 查询商家服务信息
     */
    public final static String firstCategoryUrl = baseUrl + "/superapi/serviceprod/store/firstCategory";
    /**
     * productNumUrl is plain and productFirstCategoryUrl on the next line is upgraded.
     * firstCategoryUrl and productFirstCategoryUrl end in the same segment but have different path
     * prefixes.
     */
    public final static String productNumUrl = baseUrl + "/superapi/serviceprod/business/store/getProductNum";
    public final static String productFirstCategoryUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/product/query/store/firstCategory");

    /**
     * 通过 userId 和 carId 查询汽车品牌，汽车型号相关信息
     */

    public static final String queryByUidAndCarIdUrl = baseUrl + "/superapi/userprod/user/queryByUidAndCarId";

    /**
     * 通过详情查询获取报告的详情信息
     */
    public static final String detecReportByOrderNoUrl = baseUrl + "/superapi/upkeepprod/queryDetecReportByOrderNo";
    /**
     * Plain, like the detection report query just above it.
     */
    public static final String saveDetecReportUrl = baseUrl + "/superapi/upkeepprod/saveDetecReport";
/*--------养车相关优惠券创建---------*/


    /**
     * 查询一级类目-多个
     */
    public final static String firstCategoryAllUrl = baseUrl + "/superapi/serviceprod/category/all/first";

    /**
     * 查询二级类目-多个
     */
    public final static String subItemCategorysByCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getSubItemCategorysByCode");

    /**
     * 根据服务项的一级类目code查询服务列表
     */
    public final static String serviceSkuByCategoryCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getServiceSkuByCategoryCode");


    /**
     * 查询报告商家
     */
    public final static String detectionStoreQueryUrl = baseUrl + "/superapi/serviceprod/detection/store/query";

    /*** 变更店铺说明*/
    public static final String productIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/product/query/productId");
    /**
     * Plain. verifyUrl and cardVerifyInfoUrl on the next two lines are upgraded.
     */
    public final static String deleteProductUrl = baseUrl + "/superapi/serviceprod/product/delete";
    public static final String verifyUrl = ApiUrls.toHttps(baseUrl + "/superapi/corderprod/verify");
    public static final String cardVerifyInfoUrl = ApiUrls.toHttps(baseUrl + "/superapi/cardprod/queryCardVerifyInfo");

    //获取问题列表
    public final static String categoryListAllUrl = baseUrl + "/superapi/bcontentprod/BprodQuestionServiceFacade/queryCategoryListAll";
    /**
     * Plain, as are the support and oppose question addresses below.
     */
    public final static String questionDetailUrl = baseUrl + "/superapi/bcontentprod/BprodQuestionServiceFacade/queryQuestionDetail";
    //问题点赞
    public final static String supportQuestionUrl = baseUrl + "/superapi/bcontentprod/BprodQuestionServiceFacade/supportQuestion";
    //问题点踩
    public final static String opposeQuestionUrl = baseUrl + "/superapi/bcontentprod/BprodQuestionServiceFacade/opposeQuestion";

    /**
     * This field and the member and receipt addresses on the next three lines are plain.
     */
    public final static String curPopupAdvertUrl = baseUrl + "/superapi/bcontentprod/ProdPupupAdFacade/queryCurPopupAdvert";
    public final static String memberInfoByIdUrl = baseUrl + "/superapi/bmerchantprod/getMemberInfoById";
    public final static String insertReceiptUrl = baseUrl + "/superapi/bmerchantprod/insertReceipt";
    public final static String deleteReceiptUrl = baseUrl + "/superapi/bmerchantprod/deleteReceiptById";

    /**
     * The three businessInfo addresses here stay on the base scheme.
     */
    public final static String sendSysMessageUrl = baseUrl + "/superapi/crmprod/businessInfo/sendSysMessageForBusinessInfo";

    public final static String checkCertificationDupUrl = baseUrl + "/superapi/crmprod/businessInfo/checkCertificationDup";

    public final static String checkBusinessExistsUrl = baseUrl + "/superapi/crmprod/businessInfo/checkBusinessOrStoreExists";
    //查询订单活动
    public final static String activityInfoUrl = baseUrl + "/superapi/borderprod/order/activity/queryActivityInfo";
    // 查询门店订单列表
    public static final String storeOrderListUrl = baseUrl + "/superapi/corderprod/store/queryStoreOrderList";
    //统计订单数量
    public static final String statisticsStoreOrderNumUrl = baseUrl + "/superapi/corderprod/store/statisticsStoreOrderNum";
    // 查询门店订单详情
    public static final String storeOrderDetailUrl = baseUrl + "/superapi/corderprod/store/queryStoreOrderDetail";
    /**
     * Upgraded, while the store order queries above it are plain.
     */
    public final static String orderPayUrl = ApiUrls.toHttps(baseUrl + "/superapi/corderprod/pay/orderPay");

    // 养车补丁
    public final static String patchUrl = baseUrl + "/superapi/contentprod/queryPatchByQO2";

    /**
     * Upgraded. categoryTreeQueryUrl further down points to a different path under shprod.
     */
    public final static String categoryTreeUrl = ApiUrls.toHttps(baseUrl + "/superapi/serviceprod/product/categorytree");

    //获取员工分组的 接口
    public static final String employeeGroupUrl = baseUrl + "/superapi/shprod/usercenter/employee/getEmployeeGroupByStoreId";

    //查询全部次卡和vip卡
    public static final String allCardsByUserAndStoreUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/userOrderPayAwardFacade/selectAllCardsByUserIdAndStoreId");

    //查询用户优惠券 优惠券
    public static final String availableUserCouponUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/userOrderPayAwardFacade/selectAvailableUserCouponByUserIdAndStoreId");
    //推荐页-商家合作列表
    public static final String cooperationListUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/storebusinesscooperation/getListByServer");

    // 调整 次卡储值结算 订单费用
    public final static String orderPayCalUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/userOrderPayAwardFacade/orderPayCal");

    //获取车牌号搜索用户
    public final static String carUsersByPlateUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/user/getCarUsersByPlate");

    /**
     * From here through the work-order addresses, nearly every field goes through toHttps.
     */
    public final static String userVisitsUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/getUserVisits");

    // 暂存未支付单列表
    public final static String pagedQueryUserBillsUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/pagedQueryUserBills");
    // 暂存未支付单列表
    public final static String pagedQueryUserBillsByCarUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/appWorkOrderFacade/pagedQueryUserBillsByCar");
    // 体检单列表
    public final static String queryUserBListInspectionUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/queryUserBListInspection");

    /**
     * Upgraded, and under magicdatabox like the car-owner fields further down.
     */
    public final static String carOwnerTagUrl = ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/carOwnerTagByStoreIdAndUserId");

    //根据车牌号获取用户信息和车辆信息
    public final static String userAndCardByPlateUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/appCarFacade/getUserAndCardByPlateNumber");
    // 新建工单接口
    public final static String addStoreWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/addStoreWorkOrder");

    /**
     * getUserCards, calcPayAmount and payWorkOrder share the /superapi/shprod/workorder prefix;
     * all are upgraded.
     */
    public final static String userCardsUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/getUserCards");

    public final static String calcPayAmountUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/calcPayAmount");

    public final static String payWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/payWorkOrder");

    /**
     * Its path sits under ordercenter/workorder, unlike the workorder addresses just above it.
     */
    public final static String payStatusUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/getPayStatus");

    /**
     * The path starts /superapi/trade, not a prod-suffixed segment; it is upgraded like its
     * neighbours.
     */
    public final static String borderPayUrl = ApiUrls.toHttps(baseUrl + "/superapi/trade/borderPay");
    // 是否需要短信验证码
    public final static String needSmsCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/needSmsCode");

    /**
     * finishWorkOrderUrl and invalidWorkOrderUrl share one prefix; the existing note below says
     * updateWorkOrderUrl covers both actions as well.
     */
    public final static String finishWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/finishWorkOrder");

    public final static String invalidWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/invalidWorkOrder");

    // 此接口可同时用于无效工单、完成工单
    public final static String updateWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/updateWorkOrder");

    /**
     * Same path as chargeWorkOrderAltUrl further down. Both are upgraded, so the two fields hold
     * equal strings.
     */
    public final static String chargeWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/chargeWorkOrder");

    /**
     * Declared without final, as are many fields below. Any code can reassign it after class init,
     * and later reads see the new value. Its initial value is plain.
     */
    public static String checkUpdateUrl = baseUrl + "/superapi/cashcow/checkupdate";

    /**
     * Not final and not upgraded; confirmInsteadOrderUrl earlier uses the same prefix, and this
     * one adds ByLogisticNo.
     */
    public static String confirmInsteadOrderByLogisticNoUrl = baseUrl + "/superapi/corderprod/store/confirmInsteadOrderByLogisticNo";

    /**
     * goodsAttrsUrl and findGoodDetailUrl below are not final and keep the base scheme.
     */
    public static String goodsAttrsUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getGoodsAttrs";


    public static String findGoodDetailUrl = baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/findGoodDetail";

    /*---------------红包功能 相关------------------*/
    public static String redbagGiftEntryUrl = baseUrl + "/superapi/marketprod/getRedbagGiftEntry";

    /**
     * Not final and plain, like the gift entry address above.
     */
    public static String receiveRedbagGiftUrl = baseUrl + "/superapi/marketprod/receiveRedbagGiftByRedbagId";

/*------订单相关-------*/
    public static String payOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/order/pay");

    /**
     * payOrderUrl and this list variant are both upgraded; this one ends in payForList.
     */
    public static String payForListUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/order/payForList");
    // 申请退款原因
    public static String refundReasonUrl = baseUrl + "/superapi/borderprod/order/refund/reason";

    /**
     * Upgraded, while the refund reason address above and the refund goods address below are
     * plain.
     */
    public static String refundPayUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/order/refund/pay");

    public static String refundGoodsUrl = baseUrl + "/superapi/borderprod/order/refund/goods";

    /**
     * The badge, activity category and suggestion price addresses here are all plain and not
     * final.
     */
    public static String superscriptUrl = baseUrl + "/superapi/borderprod/merchant/getSuperscript";

    public static String activityCategoryListUrl = baseUrl + "/superapi/bmarketprod/activity/categorylist";

    public static String storeSuggestionPriceUrl = baseUrl + "/superapi/marketprod/queryStoreSuggestionPrice";


    /**
     * Upgraded. The two store promotion addresses on the next lines are plain.
     */
    public static String promotionInfoByIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/promotion/queryPromotionInfoById");
    public static String storePromotionStatusUrl = baseUrl + "/superapi/marketprod/queryStorePromotionStatus";
    public static String createStorePromotionUrl = baseUrl + "/superapi/marketprod/createStorePromotion";

    /**
     * Copies memberInfoByIdUrl during initialisation. It holds the address only because that field
     * is declared earlier in the file; moved above it, this field would copy null.
     */
    public static final String memberInfoUrl = ApiUrls.memberInfoByIdUrl;

    /**
     * All five face-pay addresses are upgraded. The auth check is under cashierprod; pay, detail,
     * query and cancel share the /superapi/borderprod/facepay prefix.
     */
    public static final String facePayAuthUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashierprod/facepay/isMerchantAppAuth2b");
    public static final String facePayUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/facepay/pay");
    public static final String facePayDetailUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/facepay/queryFacePayDetail");
    public static final String facePayQueryUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/facepay/queryPayMent");
    public static final String facePayCancelUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/facepay/cancel");

    //更新用户信息
    public final static String updateUserInfoUrl = baseUrl + "/superapi/bmerchantprod/updateUserInfo";

    // 设置面交密码
    public final static String setNewPasswordUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/setNewPassword");
    //创建新的登录接口
    public final static String loginWithAuthCodeUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/loginWithAuthCode");
    /**
     * Upgraded, like loginWithAuthCodeUrl just above.
     */
    public final static String sendAuthCodeWithTypeUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/sendAuthCodeWithType");

    /**
     * The store name update and store info query are both plain.
     */
    public final static String updateStoreNameUrl = baseUrl + "/superapi/crmprod/updateStoreNameByStoreId";
    public static final String  queryStoreInfoUrl = baseUrl + "/superapi/crmprod/queryStoreInfoByStoreId";
    //获取启动广告和首页banner
    public final static String appIndexAdUrl = baseUrl + "/superapi/bcontentprod/appIndexAdFacade/queryAppIndexAdAndBanner";
    //作废 发票
    public static final String cancelInvoiceUrl = baseUrl + "/superapi/borderprod/invoice/cancelInvoice";
    //获取咨询条目列表
    public static final String consultDetailListUrl = baseUrl + "/superapi/bcontentprod/TemplateFacade/getConsultDetailList";

    /**
     * Upgraded, while the ad and consult addresses above are plain.
     */
    public final static String quickLoginStatusUrl = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/quickLoginStatus");


    /**
     * Plain; the cashier configuration addresses below are upgraded.
     */
    public final static String systemTimestampUrl = baseUrl + "/superapi/skyroad/tools/getSystemTimestamp";
    //获取收银台的渠道  集中式
    public static final String payConfigUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashierprod/cashier/getPayConfig");
    /**
     * payConfigUrl and bCashierUrl share the cashierprod cashier prefix.
     */
    public static final String bCashierUrl = ApiUrls.toHttps(baseUrl + "/superapi/cashierprod/cashier/getBCashier");

    /**
     * 检查版本更新的最新接口
     */
    public static final String checkConfigUpdateUrl = ApiUrls.toHttps(baseUrl + "/superapi/skyroad/appconfig/checkConfigUpdate");
    //商户第一次登陆时获取物流公司列表
    public static final String logisticsToolListUrl = ApiUrls.toHttps(baseUrl + "/superapi/btrade/logisticsToolList");


    /**
     * Both messagecenter addresses here are upgraded.
     */
    public static final String msgListUrl = ApiUrls.toHttps(baseUrl + "/superapi/messagecenter/msg/list");
    public static final String addStatisticsUrl = ApiUrls.toHttps(baseUrl + "/superapi/messagecenter/addStatistics");

    /**
     * All five addresses in this group are upgraded. The count and list calls differ only in the
     * ByUserId part of the path.
     */
    public static final String eContractsCountUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getEContractsCountByUserId");
    public static final String eContractsUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getEContracts");
    public static final String sealUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getSeal");
    public static final String eContractInfoUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/getEContractInfoById");
    public static final String signEContractUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/signEContract");

    // 售后理由-商家后台
    public static final String queryExtCategoryUrl = ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/category/queryExtCategory");
    /**
     * Upgraded. Its path segment is spelled "queryALLExtCategoryBrand", and that exact string is
     * what gets sent.
     */
    public static final String queryAllExtCategoryBrandUrl = ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/category/queryALLExtCategoryBrand");
    public static final String queryExtCategoryConfigUrl = ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/category/queryExtCategoryConfig");
    /**
     * The three carcategory addresses here are upgraded.
     */
    public static final String groupCarBrandListUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/carcategory/groupCarBrandList");
    public static final String carGroupManufacturerUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/carcategory/carGroupManufacturer");
    public static final String carModelsListUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/carcategory/carModelsList");

    /**
     * Upgraded, while goodsListByConditionUrl earlier, which ends in the same name without "New",
     * is plain.
     */
    public static final String goodsListByConditionNewUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/goodsQueryForApp/getGoodsListByConditionNew");

    public static final String queryExtCategoryAttributeUrl = ApiUrls.toHttps(baseUrl + "/superapi/bgoodsprod/category/queryExtCategoryAttribute");
    // 首页（代下单待接单订单数量）
    public static final String statisticsInsteadOrderNumUrl =  ApiUrls.toHttps(baseUrl + "/superapi/corderprod/store/statisticsStoreInsteadOrderNum");
    /**
     * From here to myInviteUrl, every address except merchantCouponsUrl is upgraded.
     */
    public static final String carOwnerAccessSummaryUrl =  ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/carOwnerAccessSummary");
    public static final String carOwnerGroupInfoListUrl =  ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/carOwnerGroupInfoList");
    public static final String updatePushTaskUrl =  ApiUrls.toHttps(baseUrl + "/superapi/marketprod/updatePushTask");
    public static final String pushTaskInfoByIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/marketprod/getPushTaskInfoById");
    public static final String pushMessageTemplateUrl =  ApiUrls.toHttps(baseUrl + "/superapi/marketprod/queryPushMessageTemplate");
    public static final String pushDetailUrl =  ApiUrls.toHttps(baseUrl + "/superapi/messagecenter/push/detail");
    public static final String carOwnerAccessWithTagUrl =  ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/carOwnerAccessWithTag");
    public static final String carOwnerAccessUrl =  ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/carOwnerAccess");
    public static final String userCarOwnerMaterialUrl =  ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/getUserCarOwnerMaterial");
    public static final String storePushedMsgStatisticalUrl =  ApiUrls.toHttps(baseUrl + "/superapi/magicdatabox/getStorePushedMsgStatisticalByMsgId");
    /**
     * Its path ends in "/query/new"; it is upgraded.
     */
    public static final String allServerCategoryQueryUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/allservercategory/query/new");
    public static final String categoryByParentIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/goodscenter/category/getCategoryByParentId");
    public static final String pagedQueryItemInfoUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/item/pagedQueryItemInfoNew");
    public static final String queryItemInfoForAppUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/item/queryItemInfoForApp");
    public static final String serverPageQueryUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/server/page/query");
    public static final String addSkuUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/goodscenter/sku/addSku");
    /**
     * brandListUrl and the next field use a /superapi/goodscenter prefix, not shprod/goodscenter
     * like categoryByParentIdUrl above.
     */
    public static final String brandListUrl =  ApiUrls.toHttps(baseUrl + "/superapi/goodscenter/queryBrandList");
    public static final String allChildCategoryByCodeUrl =  ApiUrls.toHttps(baseUrl + "/superapi/goodscenter/queryAllChildCategoryByCode");
    public static final String categoryTreeQueryUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/category/queryCategoryTree");
    public static final String brandByCategoryIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/brand/queryBrandByCategoryIdAndBusinessId");
    public static final String oilMetersUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/car/getOilMeters");
    public static final String newsListByBgroupUrl =  ApiUrls.toHttps(baseUrl + "/superapi/newsprod/content/getnewslistbybgroup");
    public static final String hasNewCouponTipUrl =  ApiUrls.toHttps(baseUrl + "/superapi/marketprod/hasNewCouponTip");
    public static final String userCouponsNumUrl =  ApiUrls.toHttps(baseUrl + "/superapi/marketprod/getUserCouponsNum");
    /**
     * Plain: the one address in this block that is not passed through toHttps.
     */
    public static final String merchantCouponsUrl =  baseUrl + "/superapi/bmarketprod/merchant/coupons";
    public static final String merchantInfoAttachedUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/user/getMerchantInfoAttached");
    public static final String myInviteStatUrl =  ApiUrls.toHttps(baseUrl + "/superapi/userprod/user/myInviteStat");
    public static final String myInviteUrl =  ApiUrls.toHttps(baseUrl + "/superapi/userprod/user/myInvite");
    /**
     * This field and the next two are plain, while workOrderDetailByIdUrl after them is upgraded.
     */
    public static final String carLeaveUrl =  baseUrl + "/superapi/shprod/usercenter/car/getCarLeave";
    public static final String workNumByStoreIdUrl =  baseUrl + "/superapi/shprod/ordercenter/workorder/getWorkNumByStoreId";
    public static final String pagedQueryWorkOrderUrl =  baseUrl + "/superapi/shprod/ordercenter/workorder/pagedQueryWorkOrder";
    public static final String workOrderDetailByIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/getWorkOrderDetailById");
    public static final String updateWorkOrderPhotosUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/workOrder/updateWorkOrderPhotos");
    /**
     * Same path as chargeWorkOrderUrl earlier. Both are upgraded, so the strings are equal.
     */
    public static final String chargeWorkOrderAltUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/chargeWorkOrder");
    public static final String dispachWorkOrderUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/ordercenter/workorder/dispachWorkOrder");
    /**
     * dispatchAppWorkOrderUrl and dispachWorkOrderUrl above have different paths; both are
     * upgraded.
     */
    public static final String dispatchAppWorkOrderUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appWorkOrder/dispatch");
    public static final String countCollectionUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/userCollection/countCollectionByUserId");
    public static final String queryCollectGoodsUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/userCollection/queryCollectGoodsByCond");
    /**
     * Plain, between upgraded collection addresses.
     */
    public static final String pointStatusUrl =  baseUrl + "/superapi/nebula/getPointStatus";
    public static final String collectGoodsUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/collectGoods");
    public static final String cancelCollectionUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/cancelCollection");
    public static final String myAddrForStockUrl =  ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/addr/getMyAddrForStock");
    /**
     * The employee and role addresses from here to deleteRoleUrl are all upgraded under
     * /superapi/shprod/usercenter.
     */
    public static final String employeesUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/employee/getEmployees");
    public static final String updateEmployeeUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/employee/updateEmployee");
    public static final String addEmployeeUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/employee/addEmployee");
    public static final String deleteEmployeeUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/employee/deleteEmployee");
    public static final String rolesUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/role/getRoles");
    public static final String addRoleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/role/addRole");
    public static final String updateRoleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/role/updateRole");
    public static final String deleteRoleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/role/deleteRoleById");
    public static final String districtByLocationUrl =  ApiUrls.toHttps(baseUrl + "/superapi/userprod/user/getDistrictByLocation");
    public static final String carListByUserIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appCarFacade/queryCarListByUserId");
    public static final String updateServerInfoAndDispatchUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appWorkOrderFacade/updateServerInfoAndDispatch");
    public static final String orderBySmsCodeUrl =  ApiUrls.toHttps(baseUrl + "/superapi/corderprod/order/queryorderbysmscode");
    /**
     * The path uses "AppWorkOrderFacade" with a capital A, unlike the other appWorkOrderFacade
     * paths; each string is sent as written.
     */
    public static final String saveOrderVerInfoUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/AppWorkOrderFacade/saveOrderVerInfo");
    public static final String workOrderIdByOrderNoUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appWorkOrderFacade/getWorkOrderIdByOrderNo");
    public static final String listByOwnerPhoneUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/userCarFacade/listByOwnerPhone");
    public static final String listByPlateNumberUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/userCarFacade/listByPlateNumber");
    public static final String fullUserAndCarUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/userCarFacade/getFullUserAndCarRO");
    public static final String allCardsAndCarAndUserInfoUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/card/getAllCardsAndCarAndUserInfo");
    public static final String businessCustomerListUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/businessCustomer/getBusinessCustomerList");
    public static final String vipCardAndRechargeListUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/card/getVipCardAndRechargeListByUserId");
    public static final String vipCardByStoreUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/vipcard/selectVipCardByStore");
    public static final String timesCardByUserIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/card/selectTimesCardByUserId");
    public static final String allUserCardsOnStoreUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/vipcardFacade/selectAllUserCardsOnStoreForMobile");
    public static final String allUserCardByUserIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appcardFacade/selectAllUserCardbyUserId");
    public static final String userInfoAndCarsUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/user/getUserInfoAndCars");
    public static final String relieveCarUserUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/user/relieveCarUserByCarIdAndUserId");
    public static final String addOrUpdateUserAndCarUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/userInfoFacade/addOrUpdateUserAndCar");
    public static final String userVipCardDetailUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/userVipCardFacade/getUserVipCardDetailById");
    public static final String vipCardTempletsByStoreUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/vipCardFacade/selectVipCardTempletsByStore");
    public static final String timesCardTempletsByStoreUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/timesCardFacade/selectTimesCardTempletsByStore");
    public static final String vipCardByIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/vipcard/selectVipCardById");
    /**
     * Its path is payCardUrl's path plus "/v2"; both are upgraded.
     */
    public static final String payCardV2Url =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/payRecordFacade/payCard/v2");
    public static final String cardPayStatusUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/payRecordFacade/getCardPayStatus");
    public static final String timesCardByIdUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/timesCardFacade/selectTimesCardById");
    public static final String payCardUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/payRecordFacade/payCard");
    /**
     * The V2 and V4 addresses are under different facades (appUserFacade and appUser).
     */
    public static final String carAndCardsV2Url =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appUserFacade/getCarAndCardsV2");
    public static final String carAndCardsV4Url =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/appUser/getCarAndCardsV4");
    public static final String serverInfoByIdsUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/storeServerFacade/getServerInfoByIds");
    public static final String carUserCardsConsumeUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercenter/car/getCarUserCardsConsumeInfo");
    /**
     * The six credit addresses here are all upgraded under /superapi/faprod/credit.
     */
    public static final String pageQueryRepaymentsUrl =  ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/pageQueryRepaymentsForHB");
    public static final String startCreditRepaymentUrl =  ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/startCreditRepaymentForHB");
    public static final String creditSettlementCycleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/getCreditSettlementCycleForHB");
    public static final String overdueSettlementCycleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/getoverduesettlementcycleforhb");
    public static final String earliestCreditSettlementCycleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/getearliestcreditsettlementcycleforhb");
    public static final String pageQueryCreditSettlementCycleUrl =  ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/pageQueryCreditSettlementCycleForHB");

    /**
     * Not final and upgraded, like the three fields after it.
     */
    public static String cashierChannelsUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/bocom/getCashierChannels");
    /**
     * Same path as orderDetailByNoUrl earlier, and both are upgraded; this copy is not final, so
     * it can be reassigned.
     */
    public static String orderDetailNoUrl = ApiUrls.toHttps(baseUrl + "/superapi/borderprod/order/getDetailByNo");
    public static String repayUrl = ApiUrls.toHttps(baseUrl + "/superapi/faprod/credit/repay");
    public static String huabeiBalanceUrl = ApiUrls.toHttps(baseUrl + "/superapi/faprod/account/gethuabeibalance");

    //收银台，分配中心
    public static String storeBasicFactsUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/StoreAchievementFacade/getStoreBasicFacts");
    /**
     * The achievement and commission fields here are not final, except commissionDetailUrl, and
     * all are upgraded.
     */
    public static String categoryTurnoverUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/StoreAchievementFacade/getCategoryTurnover");
    public static String cardTurnoverUrl =  ApiUrls.toHttps(baseUrl + "/superapi/shprod/StoreAchievementFacade/getCardTurnover");
    public static String  channelCountUrl = ApiUrls.toHttps(baseUrl+ "/superapi/shprod/StoreAchievementFacade/getChannelCount");
    public static String userCommissionStatisticUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/commission/queryUserCommissionStatistic");
    public static String constructionCommissionUrl = ApiUrls.toHttps(baseUrl+ "/superapi/shprod/commission/queryUserConstructionCommission");
    public static String cardCommissionUrl = ApiUrls.toHttps(baseUrl+ "/superapi/shprod/commission/queryUserCardCommission");
    public static String saleCommissionUrl= ApiUrls.toHttps(baseUrl+ "/superapi/shprod/commission/queryUserSaleCommission");
    /**
     * The only final field in this block of non-final addresses.
     */
    public static final String commissionDetailUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/commission/queryUserCommissionDetail");
    public static String allDataInfoUrl  = ApiUrls.toHttps(baseUrl + "/superapi/shprod/StoreAchievementFacade/getAllDataInfo");
    public static String newsDetailUrl = ApiUrls.toHttps(baseUrl + "/superapi/newsprod/detailbybgroup");
    /**
     * Upgraded. The path starts /superapi/workorder, with no shprod segment.
     */
    public static String imAccountUrl = ApiUrls.toHttps(baseUrl + "/superapi/workorder/getImAccount");

    /*-----------提醒相关接口-----------*/
    public static String pagedRemindUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/pagedRemindRO");
    /**
     * The remind fields are not final and all are upgraded under /superapi/shprod/remind.
     */
    public static String remindDetailUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/getRemindDetailRO");
    public static String remindNumUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/getRemindNumRO");
    public static String updateRemindStatusUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/updateRemindStatus");
    public static String addRemindUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/addRemind");
    public static String addRemindRemarkUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/addRemindRemark");

    /**
     * Upgraded. Its path ends in updateUserInfo under userCarFacade, which differs from
     * updateUserInfoUrl under bmerchantprod.
     */
    public static final String updateCarUserInfoUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/userCarFacade/updateUserInfo");

    public static String feedbackQuestionUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/queryFeedbackQuestion");
    /**
     * Same path as storeAllParamByTypeAltUrl further down; both are upgraded and not final, so
     * they start out equal.
     */
    public static String storeAllParamByTypeUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/param/getStoreAndAllParamByParamType/v2");

    public static String updateCarInsuranceUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/user/updateCarInsurance");

    public static String addStoreFeedbackUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/remind/addStoreFeedback");

    public static String suppliersByStoreIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/supplier/getSuppliersByStoreId");

    /**
     * instockUrl and queryParamListUrl are not final and are upgraded.
     */
    public static String instockUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/stockin/instock");
    public static String queryParamListUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/paramFacade/queryParamList");
    public static String storeAllParamByTypeAltUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/param/getStoreAndAllParamByParamType/v2");

    /**
     * Not final and upgraded.
     */
    public static String checkFinishWorkOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/checkFinishWorkOrder");

    /**
     * Final and upgraded, like the stock-apply and inventory fields that follow.
     */
    public final static String employeeTeamByStoreIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/employeeFacade/getEmployeeTeamByStoreId");
    /*-----------领件-----------*/
    public final static String pagedQueryStockItemApplyUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/stockItemApply/pagedQueryStockItemApply");
    /**
     * pagedQueryInventoryUrl, inventoryByIdUrl and addOrUpdateInventoryUrl share the
     * /superapi/shprod/inventory prefix.
     */
    public final static String pagedQueryInventoryUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/inventory/pagedQueryInventory");
    public final static String receiveItemDetailUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/stockItemApply/getReceiveItemDetail");
    public final static String inventoryByIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/inventory/queryInventoryById");
    public final static String receiveStockItemUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/stockItemApply/receive");
    public final static String addOrUpdateInventoryUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/inventory/addOrUpdateInventory");
    public final static String queryItemBatchUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/stock/queryItemBatch");

    /**
     * The datacenter addresses in this group are all upgraded.
     */
    public static final String queryCarPriceAreaUrl = ApiUrls.toHttps(baseUrl + "/superapi/datacenter/queryCarPriceArea");         // 获取区域地址列表
    public static final String partGroupListUrl = ApiUrls.toHttps(baseUrl + "/superapi/datacenter/getPartGroupList");               // 获取零备件组列表
    public static final String partsListByGroupIdUrl = ApiUrls.toHttps(baseUrl + "/superapi/datacenter/getPartsListByPartGroupId"); // 根据零备件组编号获取零备件列表
    public static final String partPriceAndOeUrl = ApiUrls.toHttps(baseUrl + "/superapi/datacenter/getPartPriceAndOe");             // 获取零备件价格和OE号

    /**
     * The three datacenter search addresses here are also upgraded.
     */
    public static final String adaptVehicleListUrl= ApiUrls.toHttps(baseUrl + "/superapi/datacenter/getAdapVehicleList");
    public static final String relativePartsUrl= ApiUrls.toHttps(baseUrl + "/superapi/datacenter/getRelativeParts");
    public static final String searchPartsByKeyWordUrl= ApiUrls.toHttps(baseUrl + "/superapi/datacenter/searchPartsByKeyWord");


    /**
     * Upgraded, under upkeepFacade like the inspection addresses below.
     */
    public final static String carPartInfoUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/upkeepFacade/getCarPartInfoByStoreIdAndTemplateCode");

    public static final String queryOnlineOrderOrCancelUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/workorder/queryOnlineOrderOrCancel");

    // --- 体检单 ---
    public static final String upkeepListUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/upkeepFacade/getUpkeepList");
    /**
     * The upkeep and user lookup addresses here are all upgraded.
     */
    public static final String upkeepConvertListUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/upkeepFacade/getUpkeepConvertStoreServerAndGoodsList");
    public static final String addStoreServerAndGoodsUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/upkeepFacade/addStoreServerAndGoods");
    public static final String itemsFinishInspectionUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/UpkeepAdapterFacade/getItemsFinishInspection");
    public static final String queryByUsernameUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/UserInfoFacade/queryByUsername");
    public static final String quickQueryUserCarInfoUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/usercar/quickQueryUserCarInfo");


    //保单列表
    public static final String storeInsurancePagedQueryUrl=ApiUrls.toHttps(baseUrl+"/superapi/shprod/storeinsurance/pagedQuery");
    //保单作废
    public static final String invalidStoreInsuranceUrl=ApiUrls.toHttps(baseUrl+"/superapi/shprod/storeinsurance/invaid");
    //保单详情
    public static final String storeInsuranceDetailUrl=ApiUrls.toHttps(baseUrl+"/superapi/shprod/storeinsurance/detail");
    //设置接车时间
    public static final String receiveCarUrl=ApiUrls.toHttps(baseUrl+"/superapi/shprod/workorder/receiveCar");
    // VIN码上传
    public static final String saveVinInfoUrl=ApiUrls.toHttps(baseUrl+"/superapi/shprod/workorder/saveVinInfo");

    /**
     * Both UserInfoFacade and UserOrderPayAwardFacade paths use a capitalised facade segment; the
     * strings are sent as written.
     */
    public final static String adviterByUserIdUrl = ApiUrls.toHttps(baseUrl+"/superapi/shprod/UserInfoFacade/getAdviterByUserIdAndStoreId");
    public final static String allCardsByUserIdAndStoreIdAndCardTypeUrl = ApiUrls.toHttps(baseUrl+"/superapi/shprod/UserOrderPayAwardFacade/selectAllCardsByUserIdAndStoreIdAndCardType");

    /**
     * Upgraded, under the shprod warehouse prefix.
     */
    public final static String warehouseListUrl = ApiUrls.toHttps(baseUrl+"/superapi/shprod/warehouse/listByIncludeCabinet");

    /**
     * This field and the two crmprod addresses below are upgraded.
     */
    public final static String stockoutRuleListUrl = ApiUrls.toHttps(baseUrl + "/superapi/shprod/stockoutrule/listByCategoryCodes");
    public final static String isNeedForceSignUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/isNeedForceSign");
    public final static String iserviceConfirmUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/iservice/confirm");

    //三方保
    public static final String protectOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/crmprod/iservice/protect/order");

    /**
     * The ordercenter and merchantcenter addresses here are all upgraded, built like the rest from
     * baseUrl at class load.
     */
    public static final String createFixedCarOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/ordercenter/fixed/createFixedCarOrder");
    public static final String verifyWholeOrderUrl = ApiUrls.toHttps(baseUrl + "/superapi/ordercenter/verify/verifywholeOrder");
    public static final String needsFixedCarUrl = ApiUrls.toHttps(baseUrl + "/superapi/ordercenter/fixed/checkIfNeedsFixedCar");
    public static final String needUpgradeUrl = ApiUrls.toHttps(baseUrl + "/superapi/merchantcenter/needUpgrade");

    // 首页 (HomeModel)
    public static final String HOME_CONFIG = ApiUrls.toHttps(baseUrl + "/superapi/bmerchantprod/home/config");
    // 配件查询: one endpoint, the datacenter API is named by the "templateCode" param
    public static final String apiBusiness1Url = ApiUrls.toHttps(baseUrl + "/superapi/datacenter/apiBusiness1");
}
