/*
 * Collects shared constants as public static fields: string keys, display texts and integer codes,
 * with more of them grouped into nested classes. Nothing here runs or keeps logic; other code
 * reads these fields by name, so a value changed here changes its meaning for every reader at
 * once. Most fields are static final and set from literals, which makes them constant variables
 * that can serve as switch case labels. The last block drops final, so those fields can be
 * reassigned at run time and every reader sees the change. Several fields carry the same value
 * under different names, while some with near-identical names carry different text.
 */
package app.config;

/**
 * Only static members are declared and no constructor is written, so Java supplies a public
 * no-argument one; fields are read as AppConstants.NAME or AppConstants.Inner.NAME without
 * creating an instance.
 */
public class AppConstants {
    /**
     * The keys in this first block are lower-case or camelCase text. String keys match only by
     * exact, case-sensitive text, so "serverType" and an upper-case spelling of it would be two
     * separate entries.
     */
    public static final String SERVER_TYPE = "serverType";
    public static final String AB_COUNT = "abcount";
    public static final String TITLE = "title";
    public static final String TOTAL_COUNT = "totalcount";
    public static final String PHONE_NUM = "phone_num";
    public static final String IS_FROM_CART = "isfromcart";
    public static final String CATALOG_ID = "catalogid";
    public static final String PRIVILEGE_ID = "privilegeId";
    public static final String BRAND_ID = "brandId";
    public static final String KEY_WITH_ACT_ID = "keywithactid";
    public static final String KEY_AREA_TYPE = "keyareatype";

    /**
     * Small integers recur under many names here and below (ZERO_L and ZERO_FIRST are both 0,
     * ONE_M, ONE_T and ONE_U are all 1). Equal ints cannot appear as two case labels in one switch
     * statement, so a switch can list only one of each value.
     */
    public static final int ZERO_L = 0;
    public static final int ONE_M = 1;
    /**
     * The stored text is identical to the field name, so this key and a literal "BANK_CARD_HOLDER"
     * written elsewhere refer to the same entry.
     */
    public static final String BANK_CARD_HOLDER = "BANK_CARD_HOLDER";

    /**
     * THOUSAND_ONE is 1001, one more than THOUSAND, but each is its own literal; editing one does
     * not move the other.
     */
    public static final int HUNDRED = 100;
    public static final int THOUSAND = 1000;
    public static final int THOUSAND_ONE = 1001;

    /**
     * This run holds 3, 2, 1, 1, 2, 3, and the next holds 4, 1, 2. No field is derived from
     * another, so each can be changed alone.
     */
    public static final int THREE_R = 3;
    public static final int TWO_S = 2;
    public static final int ONE_T = 1;
    public static final int ONE_U = 1;
    public static final int TWO_V = 2;
    public static final int THREE_W = 3;


    public static final int FOUR_X = 4;
    public static final int ONE_Y = 1;
    public static final int TWO_Z = 2;

    /**
     * A pair of keys, one for a title text and one for an address text; both are lower-case with a
     * key_ prefix.
     */
    public static final String KEY_WEB_TITLE = "key_web_title";
    public static final String KEY_WEB_URL = "key_web_url";


    public static final String KEY_TAG = "KEY_TAG";

    public static final int THREE_AA = 3;
    public static final int MINUS_404 = -404;


    /**
     * 二维码相关
     */
    public static final String QR_CODE_URL_KEY = "QR_CODE_URL_KEY";


    public static final int ONE_AD = 1;
    /**
     * The stored text reads "KEY_SERVICE_CATRGORY", not the field name's spelling. Any code that
     * writes or reads this entry with a typed literal instead of the field must match that exact
     * text.
     */
    public static final String SERVICE_CATEGORY_KEY = "KEY_SERVICE_CATRGORY";

    /**
     * Holds 2, the same as TWO_S, TWO_V and TWO_Z above.
     */
    public static final int TWO_AF2 = 2;
    public static final String ITEM_CATEGORY_PRO_BEAN_KEY = "KEY_ITEM_CATEGORY_PRO_BEAN";


    /**
     * From here many keys put a KEY_ prefix before an upper-case word. The prefix is part of the
     * text, so ORDER_NO_KEY ("KEY_ORDER_NO") and ORDER_NO further down ("ORDER_NO") never address
     * the same entry.
     */
    public static final String CHECK_REPORT_STATUS_KEY = "KEY_CHECK_REPORT_STATUS";

    public static final String PRODUCT_STATUS_KEY = "KEY_PRODUCT_STATUS";
    public static final String PRODUCT_ID_KEY = "KEY_PRODUCT_ID";
    public static final String PRODUCT_CATEGORY_KEY = "KEY_PRODUCT_CATEGORY";
    public static final String ORDER_NO_KEY = "KEY_ORDER_NO";
    public static final String USER_CAR_ID_KEY = "KEY_USER_CAR_ID";
    /**
     * Holds the same text as UserKeys.USER_ID_KEY_LOWER, so the two fields reach one entry. It
     * differs from USER_ID near the end, whose text is "userId".
     */
    public static final String USER_ID_KEY = "KEY_USER_ID";
    public static final String SALER_NAME_KEY = "KEY_SALER_NAME";
    public static final String SALER_PHONE_KEY = "KEY_SALER_PHONE";
    public static final String SERVICE_TYPE_KEY = "KEY_SERVICE_TYPE";


    /**
     * 255 is 0xFF, all eight bits set, the largest value an unsigned byte holds. MAX_BYTE_255_ALT,
     * MAX_BYTE_255_EN, ByteFlags.CODE_255 and ByteCodes.CODE_255 hold the same number as separate
     * literals.
     */
    public static final int MAX_BYTE_255 = 255;

    /**
     * TWO_AT and THREE_AU that follow are plain 2 and 3 and hold no link to this key.
     */
    public static final String LOGO_TYPE_KEY = "KEY_LOGO_TYPE";
    public static final int TWO_AT = 2;
    public static final int THREE_AU = 3;

    /**
     * 发票/收据
     */
    public static final String RECEIPT_ID_KEY = "KEY_RECEIPT_ID";

    /**
     * 发票/收据
     */
    public static final String INVOCE_OR_RECEIPT_KEY = "KEY_INVOCE_OR_RECEIPT";


    /**
     * ErrorRangeCodes repeats 162 and 163 as its own fields. The two sets agree only because their
     * literals match, so a change to one leaves the other as it was.
     */
    public static final int CODE_163 = 163;
    public static final int CODE_162 = 162;


    public static final String AD_IMG_URL_KEY = "KEY_AD_IMG_URL";
    public static final String AD_IMG_CLICK_URL_KEY = "KEY_AD_IMG_CLICK_URL";
    /**
     * Its text equals the field name. SAVE_KEY_FIRST_LOGIN further down uses the same SAVE_KEY_
     * prefix with a different suffix, so the two are separate entries.
     */
    public static final String SAVE_KEY_FIRST_USE = "SAVE_KEY_FIRST_USE";
    public static final String CAR_BRAND_PICK_TYPE_2 = "car_brand_pick_type_2";
    /**
     * The _FIRST and _SECOND runs each cover 0 through 3 with matching values. ZERO_FIRST ==
     * ZERO_SECOND holds, so comparisons cannot tell the two sets apart.
     */
    public static final int ZERO_FIRST = 0;
    public static final int ONE_FIRST = 1;
    public static final int TWO_FIRST = 2;
    public static final int THREE_FIRST = 3;
    public static final int ZERO_SECOND = 0;
    public static final int ONE_SECOND = 1;
    public static final int TWO_SECOND = 2;
    public static final int THREE_SECOND = 3;
    /**
     * Both texts use the "android.intent.action." form of Android action strings. A sender and a
     * receiver match only when the whole text is equal, prefix included.
     */
    public static final String USER_LOGOUT_REQ_ACTION = "android.intent.action.USER_LOGOUT_REQ";
    public static final String USER_HAS_NEW_MESSAGE_ACTION = "android.intent.action.USER_HAS_NEW_MESSAGE";
    public static final String DATABASE_URL = "database_url";
    /**
     * The stored texts read "enablegeturestate" and "enablegeturepassward". Go by that text, not
     * by the field names, when matching entries written under these keys.
     */
    public static final String ENABLE_GESTURE_STATE = "enablegeturestate";
    public static final String ENABLE_GESTURE_PASSWORD = "enablegeturepassward";
    public static final String EXIT_APP = "exitapp";
    /**
     * These keys are camelCase words with no prefix. ORDER_ID here ("orderId") and ORDER_IDS_KEY
     * further down ("ORDER_IDS_KEY") are different texts.
     */
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_ID = "orderId";
    public static final String LOGISTICS_NO = "logisticsNo";
    public static final String ADDRESS_ID = "addressId";
    public static final String PURCHASE_ORDER_TYPE = "purchaseOrderType";
    public static final String WORK_ORDER_TYPE = "workOrderType";
    public static final String MOBILE = "mobile";
    /**
     * The text holds a hyphen ("tel-phone"), unlike MOBILE's single word.
     */
    public static final String TEL_PHONE = "tel-phone";
    public static final String AUTHOR_TYPE = "AUTHOR_TYPE";


    /**
     * CODE_211, declared further down, sits next to these two in value. The three form the run
     * 211, 212, 213 only by literal, not by definition.
     */
    public static final int CODE_212 = 212;
    public static final int CODE_213 = 213;
    public static final int TWO_BC = 2;
    public static final int TWO_BD = 2;
    public static final int ONE_BE = 1;
    /**
     * Each number in this run is a separate literal, with no order or arithmetic tying them
     * together.
     */
    public static final int SIX_BF = 6;
    public static final int SEVEN_BG = 7;
    public static final int TWENTY_ONE = 21;
    public static final int FIFTY_ONE = 51;
    public static final int FIFTY_SIX = 56;
    public static final int FOURTEEN = 14;
    public static final int THIRTY_FIVE = 35;

    public static final String BUSINESS_ON1_KEY = "KEY_BUSINESS_ON1";
    /**
     * Both codes are negative and four apart (-2100306 and -2100310). As ints they can share one
     * switch with the positive CODE_ values in this file.
     */
    public static final int CODE_NEG_2100306 = -2100306;
    public static final int CODE_NEG_2100310 = -2100310;
    /**
     * ErrorRangeCodes holds 166, 167 and 168 again under the same names, and ByteCodes holds
     * another 167. All are independent literals that happen to be equal.
     */
    public static final int CODE_166 = 166;
    public static final int CODE_167 = 167;
    public static final int CODE_168 = 168;


    public static final int ONE_BS = 1;
    public static final int TWO_BT = 2;
    /**
     * 4097 is held as a plain int literal. TWENTY that follows is 20, the same value as
     * DEFAULT_PAGE_SIZE_INT at the end, but that field is not final.
     */
    public static final int CODE_4097 = 4097;
    public static final int TWENTY = 20;


    /**
     * 传入intent的key
     */
    public static final String INTENT_KEY = "INTENT_KEY";

    public static final int ONE_BX = 1;
    public static final int TWO_BY = 2;
    public static final int THREE_BZ = 3;

    /**
     * activity 之间传递的 key
     */
    public static final String SELECTED_ADDRESS = "selected_address";
    /**
     * The text pairs "addaddress" with "_address". It differs from SELECTED_ADDRESS
     * ("selected_address"), so the two keys hold separate entries.
     */
    public static final String ADD_ADDRESS_ADDRESS = "addaddress_address";

    /**
     * Four lower-case keys with no separators in the text. PAY_RESULT ("payresult") and
     * PAY_RESULT_BACK_HOME ("payresultbackhome") share a prefix but are different keys.
     */
    public static final String PAY_RESULT = "payresult";
    public static final String PAY_PRICE = "payprice";
    public static final String JSON_ARG = "jsonarg";
    public static final String PAY_RESULT_BACK_HOME = "payresultbackhome";


    /**
     * The KEY_ prefix continues here. STORE_ONLINE_KEY and COULD_UPDATE_STORE_NAME_KEY each hold
     * their own distinct text.
     */
    public static final String STORE_ONLINE_KEY = "KEY_STORE_ONLINE";

    public static final String COULD_UPDATE_STORE_NAME_KEY = "KEY_COULD_UPDATE_STORE_NAME";

    /**
     * Lower-case keys joined by underscores; SELECT_SERVICE_LIST and CATEGORY_LIST do not overlap.
     */
    public static final String SELECT_SERVICE_LIST = "select_service_list";
    public static final String CATEGORY_LIST = "category_list";


    /**
     * 搜索的关键字
     */
    public static final String SEARCH_WORD = "search_word";

    public static final String SEARCH_TYPE = "search_type";
    /**
     * The lower-case "key_" prefix here differs from the upper-case "KEY_" used above. Matching is
     * case-sensitive, so "key_page_type" and a hypothetical "KEY_PAGE_TYPE" would be different
     * keys.
     */
    public static final String RECEIVE_MONEY_FORM_KEY = "key_receivemoney_form";
    public static final String PAGE_TYPE_KEY = "key_page_type";
    public static final String INSURANCE_TYPE_KEY = "KEY_INSURANCE_TYPE";
    public static final String FINISH_KEY = "key_finish";
    public static final String FINISH_RETURN_LAST_KEY = "key_finish_return_last";

    /**
     * Each text equals its own name. EXPERIENCE_KEY further down holds the same "EXPERIENCE", and
     * LEAGUE_CHAR_SEQ holds the same "LEAGUE", so those pairs address one value each.
     */
    public static final String COOPERATION = "COOPERATION";
    public static final String AUTHENTICATION = "AUTHENTICATION";
    public static final String LEAGUE = "LEAGUE";
    public static final String EXPERIENCE = "EXPERIENCE";
    public static final String TRUSTSHIP = "TRUSTSHIP";
    public static final String COMPANY = "COMPANY";
    public static final String IS_GUIDED = "isGuided";

    /**
     * ACTIVITY_TYPE is lower-case "activitytype", while ACTIVITY_ID_KEY further down is
     * "KEY_ACTIVITY_ID". The two do not collide.
     */
    public static final String ACTIVITY_TYPE = "activitytype";
    public static final int CODE_211 = 211;

    public static final String FROM_COMBO_LIST = "FROM_COMBO_LIST";

    public static final String ORDER_SURE_COMBO_INFO = "ORDER_SURE_COMBO_INFO";


    public static final String LOGIN_BACK_TYPE = "LOGIN_BACK_TYPE";


    public static final int ZERO_CD = 0;
    public static final int ONE_CE = 1;
    public static final int ONE_CF = 1;

    /**
     * A digit stored as text, not as an int. It matches only by String.equals; "1".equals(1) is
     * false, because an Integer is never equal to a String. AuthKeys.ONE_STRING and OneKey.ONE_STR
     * hold the same "1".
     */
    public static final String ONE_STRING = "1";
    /**
     * 次数卡 无限次
     */
    public static final String UNLIMITED_TIMES = "无限次";


    /**
     * Its text is "SELECT_CODE_KEY", while SELECT_CODE_KEY_ALT further down is "KEY_SELECT_CODE".
     * They look alike but are two different keys.
     */
    public static final String SELECT_CODE_KEY = "SELECT_CODE_KEY";
    public static final String SELECT_NAME_KEY = "SELECT_NAME_KEY";
    public static final String FIRST_MAKE_INVOICE_KEY = "FIRST_MAKE_INVOICE_KEY";
    public static final int TWO_CL = 2;


    public static final String INVOICE_TYPE = "INVOICE_TYPE";
    public static final int ONE_CN = 1;
    public static final String INVOICE_ID_KEY = "INVOICE_ID_KEY";
    public static final String VALUE_ADD_ID_KEY = "VALUE_ADD_ID_KEY";
    /**
     * Holds exactly the same text as VALUE_ADD_ID_KEY on the line above. Writing under one and
     * reading under the other reaches the same entry.
     */
    public static final String VALUE_ADD_ID_KEY_ALT = "VALUE_ADD_ID_KEY";
    /**
     * The stored text is "RECEPIT_BEAN_KEY". Go by that text when matching it as a literal.
     */
    public static final String RECEIPT_BEAN_KEY = "RECEPIT_BEAN_KEY";
    public static final String ORDER_IDS_KEY = "ORDER_IDS_KEY";
    /**
     * The text joins "INVOICECOST" with no underscore, unlike the field name.
     */
    public static final String INVOICE_COST_KEY = "INVOICECOST_KEY";
    public static final String USER_INFO_KEY = "USER_INFO_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String CHANGE_ADD_VALUE_INFO_KEY = "CHANGE_ADD_VALUE_INFO_KEY";
    public static final String PHOTO_BEANS_KEY = "PHOTO_BEANS_KEY";
    public static final String CURRENT_INDEX_KEY = "CURRENT_INDEX_KEY";
    public static final String DELETE_INDEXS_KEY = "DELETE_INDEXS_KEY";

    /**
     * A run of small ints, 4, 52 and 5 through 12, each its own literal. TEN_CG (10) is declared
     * before NINE_CH (9), so the values are not in declaration order.
     */
    public static final int FOUR_CA = 4;
    public static final int FIFTY_TWO = 52;
    public static final int FIVE_CC = 5;
    public static final int SIX_CD = 6;
    public static final int SEVEN_CE = 7;
    public static final int EIGHT_CF = 8;
    public static final int TEN_CG = 10;
    public static final int NINE_CH = 9;
    public static final int ELEVEN_CI = 11;
    public static final int TWELVE_CJ = 12;


    /**
     * Three consecutive codes, 257, 258 and 259, each a literal.
     */
    public static final int CODE_257 = 257;
    public static final int CODE_258 = 258;
    public static final int CODE_259 = 259;
    /**
     * SELECT_COUPON and SELECT_COUPON_ID differ only by the "_id" suffix, and each is its own key.
     */
    public static final String SELECT_COUPON = "select_coupon";
    public static final String SELECT_COUPON_ID = "select_coupon_id";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
    public static final String WX_SECRET = "YOUR_WX_SECRET";
    public static final String CART_NUM = "CART_NUM";
    /**
     * The suffix includes the leading underscore and the .jpg extension; appending it to an id
     * such as 42 gives the file name 42_userImg.jpg.
     */
    public static final String USER_IMG_SUFFIX = "_userImg.jpg";
    public static final String ACTIVITY_ID_KEY = "KEY_ACTIVITY_ID";
    public static final String SAVE_KEY_FIRST_LOGIN = "SAVE_KEY_FIRST_LOGIN";
    public static final String COMBO_ID = "COMBO_ID";
    public static final String GOODS_ID = "GOODS_ID";

    /**
     * The stored text reads "COMBO_LIST_SELETC_TAB". Literal matches must use that text, not the
     * field name.
     */
    public static final String COMBO_LIST_SELECT_TAB = "COMBO_LIST_SELETC_TAB";

    public static final String FROM_COMBO_KEY = "KEY_FROM_COMBO";


    public static final String SDK_APP_ID = "YOUR_APP_ID";
    public static final String FACE_PAY_START_URL = "https://sale.example/bduanappstatic/facePay/view/start.shtml";

    /**
     * The int literal 0 widens to long here, so a long value can be compared with it directly,
     * without a cast.
     */
    public static final long ZERO_LONG = 0;


    /**
     * 门店合作类型
     */
    public static final String COOPERATION_TYPE_KEY = "KEY_COOPERATION_TYPE";
    public static final String HAS_SAAS_KEY = "KEY_HAS_SAAS";
    /**
     * Same text as EXPERIENCE above; both fields address one entry.
     */
    public static final String EXPERIENCE_KEY = "EXPERIENCE";

    /**
     * The text repeats KEY at both ends ("KEY_SEARCH_KEY").
     */
    public static final String SEARCH_KEY = "KEY_SEARCH_KEY";


    /**
     * Differs from OrderKeys.C_USER_ID_LOWER_KEY ("key_c_user_id") only in letter case.
     * Case-sensitive matching keeps the two keys apart.
     */
    public static final String C_USER_ID_KEY = "KEY_C_USER_ID";


    public static final String TAB_INDEX_KEY = "KEY_TAB_INDEX";

    public static final String WORK_ORDER_STATUS_KEY = "KEY_WORK_ORDER_STATUS";

    public static final String WORK_ORDER_USER_INFO_SOURCE_KEY = "KEY_WORK_ORDER_USER_INFO_SOURCE";


    /**
     * 车牌扫描 页面跳转
     */
    public static final String PLATE_SCAN_RESULT_ACTION_TYPE = "PLATE_SCAN_RESULT_ACTION_TYPE";
    /**
     * Shares the PLATE_SCAN_ prefix with the key above, but each is a separate key whose text
     * equals its own name.
     */
    public static final String PLATE_SCAN_EXPECTED_PLATE = "PLATE_SCAN_EXPECTED_PLATE";

    public static final String UID_KEY = "KEY_UID";

    /**
     * UserInfoBean缓存key
     */
    public static final String USER_BEAN_KEY = "KEY_USERBEAN";

    /**
     * PLATE_NUM_KEY ("KEY_PLATE_NUM"), PLATE_NO_KEY ("KEY_PLATENO") and PlateKeys.PLAT_NO_KEY
     * ("KEY_PLAT_NO") are three different texts. Data written under one is not visible under
     * another.
     */
    public static final String PLATE_NUM_KEY = "KEY_PLATE_NUM";
    public static final String CAR_USER_BEAN_KEY = "KEY_CAR_USER_BEAN";


    public static final String WORK_ID_KEY = "KEY_WORK_ID";

    public static final String SELECT_TYPE = "SELECT_TYPE";


    public static final String TO_RECORD_LIST_KEY = "KEY_TO_RECORDLIST";


    public static final String QUICK_EDIT_TYPE_KEY = "KEY_QUICK_EDIT_TYPE";

    /**
     * The two keys differ only by the "_REMOTE" suffix, and each holds its own entry.
     */
    public static final String YITU_PIC_URL_KEY = "KEY_YITU_PIC_URL";
    public static final String YITU_PIC_URL_REMOTE_KEY = "KEY_YITU_PIC_URL_REMOTE";
    /**
     * 快速工单详情页面
     */
    public static final String QUICK_ORDER_DETAIL_BEAN_KEY = "KEY_QUICK_ORDER_DETAIL_BEAN";

    /**
     * The text uses a SAVE_KEY_ prefix and the run-on "PROVINCEABBRE", which do not follow the
     * field name.
     */
    public static final String PROVINCE_ABBR_KEY = "SAVE_KEY_PROVINCEABBRE";
    /**
     * 车牌号
     */
    public static final String PLATE_NO_KEY = "KEY_PLATENO";


    /**
     * A short generic key, "KEY_TYPE". Other keys such as TYPE_PHONE_KEY start with "KEY_TYPE_",
     * but string keys match whole texts, never prefixes.
     */
    public static final String TYPE_KEY = "KEY_TYPE";

    /**
     * 开发票 需要用的key
     */
    public static final String OPEN_INVOICE_KEY = "OPEN_INVOICE_KEY";

    /**
     * 根据物流单号获取物流信息
     */
    public static final String GET_LOGISTICS_BY_NO_KEY = "GET_LOGISTICS_BY_LOGISTICSNO_KEY";


    /**
     * 开发票 需要用的key
     */
    public static final String INVOICE_MAKE_KEY = "INVOICE_MAKE_KEY";

    /**
     * Its text equals the field name.
     */
    public static final String ADDRESS_EMPTY_KEY = "ADDRESS_EMPTY_KEY";


    /**
     * 重新申请开票
     */
    public static final String REAPPLY_INVOICE_KEY = "REAPPLY_INVOICE_KEY";


    /**
     * JOB_PICK_KEY and JOB_PICK_POS_KEY are separate keys. The second differs only by "_POS".
     */
    public static final String JOB_PICK_KEY = "JOB_PICK_KEY";
    public static final String JOB_PICK_POS_KEY = "JOB_PICK_POS_KEY";


    /**
     * Another 255, equal to MAX_BYTE_255.
     */
    public static final int MAX_BYTE_255_ALT = 255;

    /**
     * Upper-case text, while the two search history keys below are lower-case. Each is a separate
     * entry.
     */
    public static final String SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY";

    /** 搜索 服务 */
    public static final String SEARCH_SERVICE_HISTORY_KEY = "search_service_history_key";

    /** 搜索 配件 */
    public static final String SEARCH_FITTINGS_HISTORY_KEY = "search_fittings_history_key";


    /**
     * 推送
     */
    public static final String GETUI_CLIENT_ID = "GETUI_CLIENT_ID";


    /**
     * 清空搜索历史的
     */
    public static final String SEARCH_LIST_CLEAN_KEY = "SEARCHLIST_CLEAN_KEY";


    /**
     * 保存员工帐号
     */
    public static final String STAFF_ACCOUNT_KEY = "STAFF_ACCOUNT_KEY";


    /**
     * Values run 1, 2, 0, 1 here, and 1, 0 in the next pair. Every field is an independent
     * literal.
     */
    public static final int ONE_DO = 1;
    public static final int TWO_DP = 2;
    public static final int ZERO_DQ = 0;
    public static final int ONE_DR = 1;



    /**
     * 商品编辑页面
     */
    public static final String PRODUCT_EDIT_TYPE_KEY = "KEY_PRODUCT_EDIT_TYPE";

    public static final int ONE_DT = 1;
    public static final int ZERO_DU = 0;

    /**
     * These keys drop the underscore inside compound words ("KEY_TOTALMONEY",
     * "KEY_QUERYGOODSROLIST"). Use the exact text when matching it.
     */
    public static final String TOTAL_MONEY_KEY = "KEY_TOTALMONEY";
    public static final String CATALOG_ID_KEY = "KEY_CATALOGID";
    public static final String GOODS_ID_KEY = "KEY_GOODSID";
    public static final String PACKAGE_ID_KEY = "KEY_PACKAGEID";
    public static final String QUERY_GOODS_RO_LIST_KEY = "KEY_QUERYGOODSROLIST";


    /**
     * Holds false as a constant variable, so reading it is the same as writing the literal false.
     */
    public static final boolean FALSE_CONST = false;

    /**
     * The stored text spells "DEATIL". Matches must use that exact text.
     */
    public static final String INPUT_ADDRESS_DETAIL_KEY = "KEY_INPUT_ADDRESS_DEATIL";
    public static final String ADDRESS_KEY = "KEY_ADDRESS";


    /**
     * Declared as CharSequence although it holds the same text as LEAGUE. Methods that need a
     * String must call toString() first, and it cannot be a String switch case label.
     * LEAGUE.contentEquals(LEAGUE_CHAR_SEQ) is true.
     */
    public static final CharSequence LEAGUE_CHAR_SEQ = "LEAGUE";

    public static final String SELECT_CODE_KEY_ALT = "KEY_SELECT_CODE";


    public static final String HAS_PLATE_NUM_KEY = "KEY_HAS_PLATE_NUM";



    /**
     * The second key's text reads "KEY_ACCOUT_UPDATE_OR_CREATE"; go by that text.
     */
    public static final String ACCOUNT_MANAGE_BEAN_KEY = "KEY_ACCOUNTMANAGE_BEAN";
    public static final String ACCOUNT_UPDATE_OR_CREATE_KEY = "KEY_ACCOUT_UPDATE_OR_CREATE";


    public static final String WORKORDER_PLATE_SOURCE_KEY = "KEY_WORKORDER_PLATE_SOURCE";

    /**
     * 搜索相关缓存key
     */
    public static final String WORK_ORDER_SEARCH_HISTORY_KEY = "KEY_WORK_ORDER_SEARCH_HISTORY";
    /**
     * Each search-history key has its own text, so the histories under these keys stay separate
     * from one another.
     */
    public static final String ORDER_SEARCH_HISTORY_KEY = "KEY_ORDER_SEARCH_HISTORY";
    public static final String CAR_INFO_SEARCH_HISTORY_KEY = "KEY_CAR_INFO_SEARCH_HISTORY";
    public static final String CARD_INFO_SEARCH_HISTORY_KEY = "KEY_CARD_INFO_SEARCH_HISTORY";
    public static final String STOCK_SEARCH_HISTORY_KEY = "KEY_STOCK_SEARCH_HISTORY";
    public static final String REMIND_SEARCH_HISTORY_KEY = "KEY_REMIND_SEARCH_HISTORY";
    public static final String COMPANY_SEARCH_HISTORY_KEY = "KEY_COMPANY_SEARCH_HISTORY";
    public static final String INSURANCE_SEARCH_HISTORY_KEY = "KEY_INSURANCE_SEARCH_HISTORY";


    /**
     * The stored text reads "COOPRATION" and joins "SERVERIDS". Go by that text.
     */
    public static final String ENTERPRISE_COOPERATION_SERVER_IDS_KEY = "KEY_ENTERPRISE_COOPRATION_SERVERIDS";


    /**
     * Three separate KEY_HAS / KEY_WORKER keys. HAS_WORKER_KEY and WORKER_ORDER_DETAIL_BEAN_KEY
     * share the word WORKER but not their text.
     */
    public static final String HAS_ADVISE_KEY = "KEY_HAS_ADVISE";
    public static final String HAS_WORKER_KEY = "KEY_HAS_WORKER";
    public static final String WORKER_ORDER_DETAIL_BEAN_KEY = "KEY_WORKER_ORDER_DETAIL_BEAN";


    public static final String FROM_ORDER_KEY = "KEY_FROM_ORDER";


    /**
     * CARD_TYPE_KEY and USER_TIMES_CARD_ID_KEY are distinct keys, with no value in common.
     */
    public static final String CARD_TYPE_KEY = "KEY_CARD_TYPE";
    public static final String USER_TIMES_CARD_ID_KEY = "KEY_USER_TIMES_CARD_ID";

    public static final String STAFF_CURRENT_ITEM_KEY = "KEY_STAFF_CURRENT_ITEM";


    public static final String CARD_DETAIL_STATUS_KEY = "KEY_CARD_DETAIL_STATUS";


    public static final String USER_FIRST_ACCEPT_USE_KEY = "KEY_USER_FIRST_ACCEPT_USE";

    /**
     * 选择优惠券 展示文字
     */
    public static final String SELECT_COUPON_TEXT_KEY = "KEY_SELECT_COUPON_TEXT";


    /**
     * The text is "KEY_TYPE_PAYINFO", run together with no underscore.
     */
    public static final String TYPE_PAY_INFO_KEY = "KEY_TYPE_PAYINFO";


    /**
     * 消息详情页
     */
    public static final String TYPE_MSG_DETAIL_KEY = "KEY_TYPE_MSG_DETAIL";

    /**
     * Extends the text of TYPE_MSG_DETAIL_KEY with "_TITLE". As a whole string it is a different
     * key.
     */
    public static final String TYPE_MSG_DETAIL_TITLE_KEY = "KEY_TYPE_MSG_DETAIL_TITLE";

    /**
     * The text is just "BUNDLE", without the _KEY suffix of the field name.
     */
    public static final String BUNDLE_KEY = "BUNDLE";

    /**
     * The text is "KEY_TYPE_HASTPROLE", run together.
     */
    public static final String TYPE_HAS_T_PROLE_KEY = "KEY_TYPE_HASTPROLE";

    public static final String TYPE_PHONE_KEY = "KEY_TYPE_PHONE";

    public static final String TYPE_AUTH_URL_KEY = "KEY_TYPE_AUTH_URL";

    public static final String VERSION_CODE_KEY = "KEY_VERSION_CODE";

    /**
     * Holds 1 and 0 in that order.
     */
    public static final int ONE_EJ = 1;
    public static final int ZERO_EK = 0;




    /**
     * The second key is the first key's text plus "_TEXT"; each holds its own entry.
     */
    public static final String USER_RECEIPT_STATUS_KEY = "KEY_TYPE_USER_RECEIPT_STATUS";
    public static final String USER_RECEIPT_STATUS_TEXT_KEY = "KEY_TYPE_USER_RECEIPT_STATUS_TEXT";



    /**
     * 254 is one less than 255. The same pair appears again in ByteFlags and ByteCodes.
     */
    public static final int MAX_BYTE_255_EN = 255;
    public static final int CODE_254 = 254;


    public static final String TARGET_ACTIVITY_KEY = "KEY_TARGET_ACTIVITY";


    /**
     * 人脸 图标
     */
    public static final String TYPE_FACE_ICON_KEY = "KEY_TYPE_FACE_ICON";

    /**
     * 是否设置了支付密码
     */
    public static final String TYPE_HAS_SET_PWD_KEY = "KEY_TYPE_HASSETPWD";

    /**
     * 是否登录了app  false 未登录
     */
    public static final String TYPE_LOGIN_STATUS_KEY = "KEY_TYPE_LOGIN_STATUS";
    /**
     * Starts a block where KEY_, SP_ and bare upper-case keys are mixed. Only the full text
     * decides which entry a key reaches.
     */
    public static final String TYPE_AGREEMENT_CHANGE_KEY = "KEY_TYPE_AGREEMENT_CHANGE";
    /**
     * Holds 1, equal to ONE_M, ONE_T and the other ones above.
     */
    public static final int FLAG_ONE = 1;
    /**
     * These two keys use an SP_ prefix rather than KEY_.
     */
    public static final String SP_USER_ALL_ADDR_KEY = "SP_USER_ALL_ADDR_KEY";
    public static final String SP_KEY_STORE_INFO = "SP_KEY_STORE_INFO";
    public static final String SAVE_SELECTED_KEY = "KEY_SAVE_SELECTED";
    public static final String CITY_NAME_KEY = "KEY_CITY_NAME";
    public static final String ADDRESS_ITEM_KEY = "KEY_ADDRESS_ITEM";
    /**
     * Like ONE_STRING, this is a digit stored as text. With FOUR_STRING, SEVEN_STRING, ZERO_STRING
     * and THREE_STRING below, the digit texts cover "0" through "4" and "7".
     */
    public static final String TWO_STRING = "2";
    public static final String FROM_H5_KEY = "KEY_FROM_H5";
    public static final String FROM_STAFF_COMMISSION_KEY = "KEY_FROM_STAFF_COMMISSION";
    public static final String NET_WORK_PATH_KEY = "KEY_NET_WORK_PATH";
    /**
     * Text "ORDER_NO", distinct from ORDER_NO_KEY ("KEY_ORDER_NO") and
     * OrderKeys.ORDER_NO_LOWER_KEY ("key_order_no"). These are three separate keys.
     */
    public static final String ORDER_NO = "ORDER_NO";
    public static final String FOUR_STRING = "4";
    public static final String SEVEN_STRING = "7";
    public static final String ZERO_STRING = "0";
    public static final String THREE_STRING = "3";

    /**
     * The nested classes from here on are inner classes, not static ones. Java accepts their
     * static final fields because each is a constant variable set from a literal. Adding a static
     * field that is not such a constant fails on language levels below 16 unless the class is made
     * static. Fields are read as AppConstants.ErrorCodes.MINUS_5000113 and need no instance.
     */
    public class ErrorCodes {
        public static final int MINUS_5000113 = -5000113;
    }

    /**
     * ORDER_TYPE_408 is text, so it matches "408" by equals but is never equal to the int 408.
     */
    public class OrderKeys {
        public static final String ORDER_TYPE_408 = "408";
        /**
         * The lower-case counterpart of ORDER_NO_KEY. Case-sensitive matching treats them as two
         * keys.
         */
        public static final String ORDER_NO_LOWER_KEY = "key_order_no";
        public static final String IS_NEED_INFO_COMP_KEY = "KEY_IS_NEED_INFOCOMP";
        public static final String C_USER_ID_LOWER_KEY = "key_c_user_id";

        /**
         * Values in this class run 0, 1, 0, 1, 2, 4, 0, 1, 2, 3, 10.
         */
        public static final int ZERO_E = 0;
        public static final int ONE_F = 1;
        public static final int ZERO_G = 0;
        public static final int ONE_H = 1;
        public static final int TWO_I = 2;
        public static final int FOUR_J = 4;
        public static final int ZERO_K = 0;
        public static final int ONE_L = 1;
        public static final int TWO_M = 2;
        public static final int THREE_N = 3;
        public static final int TEN_O = 10;

    }

    /**
     * PairCodes, QuadTypes and several classes below hold only small runs such as 1, 2 or 1 to 4.
     * Equal values across classes compare equal as ints.
     */
    public class PairCodes {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;

    }

    public class ParseKeys {
        /**
         * The text equals the field name.
         */
        public static final String PARSE_EXCEPTION = "PARSE_EXCEPTION";
    }

    public class QuadTypes {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FOUR_D = 4;

    }

    /**
     * DATA_KEY ("DATA") and REMIND_ID_KEY ("REMIND_ID") are the only strings here.
     */
    public class RemindKeys {
        public static final String DATA_KEY = "DATA";
        public static final String REMIND_ID_KEY = "REMIND_ID";
        /**
         * The only negative value in this class; the other ints range over 0 to 5 and 9.
         */
        public static final int MINUS_ONE_C = -1;
        public static final int ONE_D = 1;
        public static final int TWO_E = 2;
        public static final int THREE_F = 3;
        public static final int FOUR_G = 4;
        public static final int FIVE_H = 5;
        public static final int ZERO_I = 0;
        public static final int ONE_J = 1;
        public static final int NINE_K = 9;

    }

    public class HuabeiKeys {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        /**
         * "101" is text, not the int 101.
         */
        public static final String HUABEI_BALANCE_ACCOUNT = "101";
        /**
         * "true" is text. Boolean.parseBoolean(TRUE_STRING) returns true, and
         * String.valueOf(true).equals(TRUE_STRING) also holds.
         */
        public static final String TRUE_STRING = "true";
        /**
         * The string keys in this class have no KEY_ prefix.
         */
        public static final String HUABEI_BALANCE_BEAN_KEY = "HUABEI_BALANCE_BEAN";
        public static final String HUABEI_BILL_TAB_KEY = "HUABEI_BILL_TAB";
        public static final int ZERO_G = 0;
        public static final int ONE_H = 1;
        public static final String HUABEI_BILL_BIZ_SOURCE_KEY = "HUABEI_BILL_BIZ_SOURCE";
        public static final int ONE_J = 1;
        public static final int THREE_K = 3;
        public static final int FOUR_L = 4;
        public static final int ONE_M = 1;
        public static final int TWO_N = 2;
        public static final int THREE_O = 3;
        public static final int FOUR_P = 4;
        public static final String HUABEI_BILL_DETAIL_KEY = "HUABEI_BILL_DETAIL";

    }

    public class ServiceCodes {
        /**
         * "35" is text, while THIRTY_FIVE in the outer class is the int 35. The two never compare
         * equal.
         */
        public static final String SERVICE_CODE_35 = "35";

    }

    public class OrderHandleKeys {
        /**
         * A key together with the two boolean values it is paired with in this class.
         */
        public static final String ORDER_HANDLE_KEY = "ORDER_HANDLE";
        public static final boolean HANDLE_TRUE = true;
        public static final boolean HANDLE_FALSE = false;
    }

    /**
     * Holds 2 through 5.
     */
    public class RangeCodes {
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
    }

    /**
     * Values 71, 1, 6, 20, 75, each a literal.
     */
    public class MessageCodes {
        public static final int SEVENTY_ONE = 71;
        public static final int ONE_B = 1;
        public static final int SIX_C = 6;
        public static final int TWENTY_D = 20;
        public static final int SEVENTY_FIVE = 75;

    }

    /**
     * Holds 1, 2 and 4. Go by the values, since ONE_B is 2 and TWO_C is 4.
     */
    public class PageCodes {
        public static final int ONE_A = 1;
        public static final int ONE_B = 2;
        public static final int TWO_C = 4;

    }

    public class FilterKeys {
        public static final int MINUS_ONE_A = -1;
        public static final int FOUR_B = 4;
        public static final int FIVE_C = 5;
        public static final int ZERO_D = 0;
        public static final int ONE_E = 1;
        /**
         * Display texts meaning "all", "paid" and "invalid". Matching shown labels against them
         * needs the exact characters.
         */
        public static final String ALL_STRING = "全部";
        public static final String PAID_STRING = "已支付";
        public static final String INVALID_STRING = "已无效";

    }

    /**
     * Holds the odd numbers 3 through 11.
     */
    public class OddCodes {
        public static final int THREE_A = 3;
        public static final int FIVE_B = 5;
        public static final int SEVEN_C = 7;
        public static final int NINE_D = 9;
        public static final int ELEVEN_E = 11;

    }

    /**
     * BoolFlags, ZeroOneFlags, OnOffFlags, PairFlagsE and PairFlagsI all hold 0 and 1. Their
     * fields are interchangeable as ints.
     */
    public class BoolFlags {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;

    }

    public class ContractReaderKeys {
        /**
         * The first two keys share the prefix "KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_" but are
         * separate keys. The third uses a different prefix.
         */
        public static final String ACCOUNT_DETAIL_READER_KEY = "KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_ACCOUNT_DETAIL";
        public static final String STORE_MANAGE_READER_KEY = "KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_STORE_MANAGE";
        public static final String QCCR_HUABEI_IS_READER_KEY = "QCCR_HUABEI_IS_READER";

    }

    public class ContractKeys {
        public static final String ECONTRACT_LIST_KEY = "econtractList";
        /**
         * Display text meaning "you have a new income". A comparison against received text
         * succeeds only on the exact characters.
         */
        public static final String NEW_INCOME_NOTICE_TEXT = "您有一笔新的收入";
        public static final String SERVICE_CREATE_KEY = "serviceCreate";

    }

    /**
     * Mixes ints from -2 to 200 with two string keys. MINUS_ONE_Q and MINUS_TWO_R are the only
     * negative values.
     */
    public class PayCodes {
        public static final int TWO_A = 2;
        public static final int FOUR_B = 4;
        public static final int TWENTY_FIVE = 25;
        public static final int TWENTY_SEVEN = 27;
        public static final int THIRTY = 30;
        public static final int TWENTY_ONE_F = 21;
        public static final int THIRTY_THREE = 33;
        public static final int THIRTY_TWO = 32;
        public static final int ONE_I = 1;
        public static final int SIX_J = 6;
        public static final int EIGHT_K = 8;
        public static final int TWO_HUNDRED = 200;
        public static final int TWENTY_M = 20;
        public static final int TWENTY_FOUR = 24;
        public static final int THIRTEEN = 13;
        public static final int ZERO_P = 0;
        public static final int MINUS_ONE_Q = -1;
        public static final int MINUS_TWO_R = -2;
        /**
         * The text equals the field name, as does that of the next key.
         */
        public static final String PAY_RESULT_CODE_PAY = "PAY_RESULT_CODE_PAY";
        public static final String PAY_BROADCAST_WECHAT_RESULT = "PAY_BROADCAST_WECHAT_RESULT";


    }

    /**
     * Mixes KEY_ and INTENT_ prefixed keys with ints 0, 1, 1, 5, 4, 3, 5. FIVE_H and FIVE_K both
     * hold 5.
     */
    public class ContractManagerKeys {
        public static final String ELECTRONIC_CONTRACT_MANAGER_TAB_KEY = "KEY_ELECTRONIC_CONTRACT_MANAGER_TAB";
        public static final int ZERO_B = 0;
        public static final int ONE_C = 1;
        public static final String ELECTRONIC_CONTRACT_ID_KEY = "INTENT_ELECTRONIC_CONTRACT_ID";
        public static final String ELECTRONIC_CONTRACT_IMG_PATH_LIST_KEY = "INTENT_ELECTRONIC_CONTRACT_IMG_PATH_LIST";
        public static final String ELECTRONIC_CONTRACT_IS_SIGNED_KEY = "INTENT_ELECTRONIC_CONTRACT_IS_SIGNED";
        public static final int ONE_G = 1;
        public static final int FIVE_H = 5;
        public static final int FOUR_I = 4;
        public static final int THREE_J = 3;
        public static final int FIVE_K = 5;
        public static final String E_CONTRACT_PUSH_NEED_READ_KEY = "KEY_E_CONTRACT_PUSH_NEED_READ";
        public static final String E_CONTRACT_PUSH_MSG_KEY = "KEY_E_CONTRACT_PUSH_MSG";

    }

    /**
     * Holds 1 through 6.
     */
    public class StateFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FOUR_D = 4;
        public static final int FIVE_E = 5;
        public static final int SIX_F = 6;

    }

    /**
     * The FIRST_ set holds 1, 2, 4, 7, 8 and the SECOND_ set holds 1, 2, 4, 5, 7, 8. Only
     * SECOND_FIVE has no matching FIRST_ value. ONE_STRING repeats the outer "1".
     */
    public class AuthKeys {
        public static final String TYPE_MONEY_KEY = "KEY_TYPE_MONEY";
        public static final String TYPE_AUTH_URL_BEAN_KEY = "KEY_TYPE_AUTH_URL_BEAN";
        public static final String ONE_STRING = "1";
        public static final int FIRST_ONE = 1;
        public static final int FIRST_TWO = 2;
        public static final int FIRST_FOUR = 4;
        public static final int FIRST_SEVEN = 7;
        public static final int FIRST_EIGHT = 8;
        public static final int SECOND_ONE = 1;
        public static final int SECOND_TWO = 2;
        public static final int SECOND_FOUR = 4;
        public static final int SECOND_FIVE = 5;
        public static final int SECOND_SEVEN = 7;
        public static final int SECOND_EIGHT = 8;
        public static final String TYPE_FACE_KEY = "KEY_TYPE_FACE";
    }

    /**
     * Declares 1 before 0.
     */
    public class ToggleCodes {
        public static final int ONE_A = 1;
        public static final int ZERO_B = 0;


    }

    public class QuadCodes {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FOUR_D = 4;

    }

    /**
     * Three digits held as text and one int 0. "4".equals(FOUR_STRING_A) is true, but none of the
     * texts equals an int.
     */
    public class ChannelKeys {
        public static final String FOUR_STRING_A = "4";
        public static final String FIVE_STRING_B = "5";
        public static final String TWO_STRING_C = "2";
        public static final int ZERO_D = 0;


    }

    public class QuadFlags {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;
        public static final int TWO_C = 2;
        public static final int THREE_D = 3;

    }

    public class LevelFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;

    }

    /**
     * Holds 0, 1, 2 and -1.
     */
    public class SignCodes {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;
        public static final int TWO_C = 2;
        public static final int MINUS_ONE_D = -1;

    }

    /**
     * Lower-case keys, except the last two: USER_INFO_KEY_LOWER is "KEY_USER_INFO" and
     * USER_ID_KEY_LOWER is "KEY_USER_ID". The latter equals the outer USER_ID_KEY. CAR_ID_KEY ends
     * in "Id" with a capital I, and SMS_MESSAGE_KEY's text reads "key_sms_massage".
     */
    public class UserKeys {
        public static final String SERVER_LIST_KEY = "key_server_list";
        public static final String ITEM_LIST_KEY = "key_item_list";
        public static final String CAR_ID_KEY = "key_car_Id";
        public static final String SMS_MESSAGE_KEY = "key_sms_massage";
        public static final String SELECT_ITEM_KEY = "key_select_item";
        public static final String USER_INFO_KEY_LOWER = "KEY_USER_INFO";
        public static final String USER_ID_KEY_LOWER = "KEY_USER_ID";

    }

    public class TabFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FOUR_D = 4;

    }

    /**
     * Declares 0, 2, 1, 3, 4, so declaration order does not follow value order.
     */
    public class FiveCodes {
        public static final int ZERO_A = 0;
        public static final int TWO_B = 2;
        public static final int ONE_C = 1;
        public static final int THREE_D = 3;
        public static final int FOUR_E = 4;

    }

    public class ToggleFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;

    }

    /**
     * Every key starts with "KEY_", and the FROM_ keys extend "KEY_FROM" with a suffix. Matching
     * is on whole text, so FROM_KEY never matches FROM_HOME_KEY.
     */
    public class PlateKeys {
        public static final String V_CODE_KEY = "KEY_V_CODE";
        public static final String PLAT_NO_KEY = "KEY_PLAT_NO";
        public static final String TMALL_CAR_NO_KEY = "KEY_TMALL_CAR_NO";
        public static final String TMALL_CAR_PIC_KEY = "KEY_TMALL_CAR_PIC";
        public static final String FROM_KEY = "KEY_FROM";
        public static final String FROM_HOME_KEY = "KEY_FROM_HOME";
        public static final String FROM_STORE_MANAGER_HOME_KEY = "KEY_FROM_STORE_MANAGER_HOME";
        public static final String FROM_QUICK_ORDER_DETAIL_KEY = "KEY_FROM_QUICK_ORDER_DETAIL";
        public static final String FROM_CONSTRUCTION_ORDER_DETAIL_KEY = "KEY_FROM_CONSTRUCTION_ORDER_DETAIL";
        public static final String FROM_V_CODE_KEY = "KEY_FROM_V_CODE";

    }

    public class BinaryFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;

    }

    /**
     * Two ints plus a lower-case key, "key_is_show_maintenance".
     */
    public class MaintenanceFlags {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;
        public static final String SHOW_MAINTENANCE_KEY = "key_is_show_maintenance";

    }

    /**
     * Holds 1, 2, 3 and 5 through 12, with no field for 4.
     */
    public class StatusFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FIVE_D = 5;
        public static final int SIX_E = 6;
        public static final int SEVEN_F = 7;
        public static final int EIGHT_G = 8;
        public static final int NINE_H = 9;
        public static final int TEN_I = 10;
        public static final int ELEVEN_J = 11;
        public static final int TWELVE_K = 12;

    }

    /**
     * Holds the key "ARGS_PAGE" plus ints 2, 1, 1, 6 and 250.
     */
    public class PageArgKeys {
        public static final String PAGE_ARG_KEY = "ARGS_PAGE";
        public static final int TWO_B = 2;
        public static final int ONE_C = 1;
        public static final int ONE_D = 1;
        public static final int SIX_E = 6;
        public static final int TWO_FIFTY = 250;

    }

    public class PageFlags {
        public static final int TWO_A = 2;
        public static final int ONE_B = 1;

    }

    /**
     * Holds 0, 1, 2, 3, 5, 15, 6, 8 and 9. FIFTEEN_F breaks the rising order.
     */
    public class OrderStatusCodes {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;
        public static final int TWO_C = 2;
        public static final int THREE_D = 3;
        public static final int FIVE_E = 5;
        public static final int FIFTEEN_F = 15;
        public static final int SIX_G = 6;
        public static final int EIGHT_H = 8;
        public static final int NINE_I = 9;

    }

    /**
     * Three consecutive codes, 170 to 172.
     */
    public class ResultCodes {
        public static final int CODE_170 = 170;
        public static final int CODE_171 = 171;
        public static final int CODE_172 = 172;

    }

    public class QuadFlagsC {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;
        public static final int TWO_C = 2;
        public static final int THREE_D = 3;

    }

    public class PairFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;

    }

    public class PairFlagsE {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;

    }

    public class TripleFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;

    }

    /**
     * Holds 1, 2 and 3, the same values as TripleFlags.
     */
    public class TripleCodes {
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
    }

    public class PairFlagsG {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;

    }

    public class QuadFlagsH {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;
        public static final int TWO_C = 2;
        public static final int THREE_D = 3;

    }

    public class PairFlagsI {
        public static final int ZERO_A = 0;
        public static final int ONE_B = 1;

    }

    public class ZeroOneFlags {
        public static final int ZERO = 0;
        public static final int ONE = 1;
    }

    public class OnOffFlags {
        public static final int ZERO = 0;
        public static final int ONE = 1;
    }

    /**
     * Holds 0 through 6, one field per value.
     */
    public class SevenFlags {
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
        public static final int SIX = 6;
    }

    public class OneKey {
        /**
         * Another "1" as text, equal to the outer ONE_STRING.
         */
        public static final String ONE_STR = "1";
    }

    public class ChoiceFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;

    }

    /**
     * ONE_A, ONE_B, ONE_F and ONE_H all hold 1. UNLIMITED_TIMES_ALT equals the outer
     * UNLIMITED_TIMES.
     */
    public class PriceFlags {
        public static final int ONE_A = 1;
        public static final int ONE_B = 1;
        public static final int TWO_C = 2;
        public static final int THREE_D = 3;
        public static final int ZERO_E = 0;
        public static final int ONE_F = 1;
        public static final String UNLIMITED_TIMES_ALT = "无限次";
        public static final int ONE_H = 1;
        public static final int TWO_I = 2;
        public static final int THREE_J = 3;

    }

    public class FiveFlags {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FOUR_D = 4;
        public static final int FIVE_E = 5;

    }

    public class TypeCodes {
        public static final int ZERO_A = 0;
        @Deprecated
        public static final int SIX_B = 6;
        public static final int SEVEN_C = 7;
        public static final int FIFTY_ONE_D = 51;
        public static final int HUNDRED_E = 100;
        public static final int HUNDRED_ONE_F = 101;

    }

    /**
     * FIRST_ holds 1 through 6, and SECOND_ holds 1 to 4 and 6, with no SECOND_ field for 5.
     */
    public class SixTypes {
        public static final int FIRST_ONE = 1;
        public static final int FIRST_TWO = 2;
        public static final int FIRST_THREE = 3;
        public static final int FIRST_FOUR = 4;
        public static final int FIRST_FIVE = 5;
        public static final int FIRST_SIX = 6;
        public static final int SECOND_ONE = 1;
        public static final int SECOND_TWO = 2;
        public static final int SECOND_THREE = 3;
        public static final int SECOND_FOUR = 4;
        public static final int SECOND_SIX = 6;
    }

    /**
     * The ints repeat values (FOUR_D and FOUR_G are both 4). The two string keys share the prefix
     * "HOME_SP_KEY_STORE_ORDER_" but differ in the last word.
     */
    public class HomeKeys {
        public static final int ONE_A = 1;
        public static final int TWO_B = 2;
        public static final int THREE_C = 3;
        public static final int FOUR_D = 4;
        public static final int FIVE_E = 5;
        public static final int SIX_F = 6;
        public static final int FOUR_G = 4;
        public static final int THREE_H = 3;
        public static final int TWO_I = 2;
        public static final String HOME_STORE_ORDER_COUNT_KEY = "HOME_SP_KEY_STORE_ORDER_COUNT";
        public static final String HOME_STORE_ORDER_NEW_KEY = "HOME_SP_KEY_STORE_ORDER_NEW";

    }

    /**
     * Runs 161 through 169 one by one, then 2576. 162, 163 and 166 to 168 also appear as outer
     * fields.
     */
    public class ErrorRangeCodes {
        public static final int CODE_161 = 161;
        public static final int CODE_162 = 162;
        public static final int CODE_163 = 163;
        public static final int CODE_164 = 164;
        public static final int CODE_165 = 165;
        public static final int CODE_166 = 166;
        public static final int CODE_167 = 167;
        public static final int CODE_168 = 168;
        public static final int CODE_169 = 169;
        public static final int CODE_2576 = 2576;

    }

    public class TokenKeys {
        /**
         * The text is lower-case "sessiontoken". SESSION_ID near the end is the different key
         * "sessionId".
         */
        public static final String SESSION_TOKEN_KEY = "sessiontoken";

    }

    public class ByteFlags {
        /**
         * ByteFlags and ByteCodes both hold 255 and 254. ByteCodes adds 252 and 167.
         */
        public static final int CODE_255 = 255;
        public static final int CODE_254 = 254;

    }

    public class ByteCodes {
        public static final int CODE_255 = 255;
        public static final int CODE_254 = 254;
        public static final int CODE_252 = 252;
        public static final int CODE_167 = 167;

    }


    /**
     * One string holding three comma-separated tokens. Splitting on "," gives an array of length
     * 3, with no spaces to trim.
     */
    public static final String PAY_METHODS = "alipay,wechat,union";

    /**
     * 15000 is an int literal, with no unit attached in this file.
     */
    public static final int FIFTEEN_THOUSAND = 15000;


    /**
     * The four-letter text "null", not a null reference. String.valueOf on a null Object reference
     * gives this same text, so equals against it only catches values that have already been turned
     * into strings.
     */
    public static final String NULL_STRING = "null";

    /**
     * Plain lower-case or camelCase keys, such as "userId" and "storeId". Their texts do not
     * overlap with the KEY_ keys above.
     */
    public static final String RETAIL_PERMISSION = "retail_permission";
    public static final String RETAIL_STATUS = "retail_status";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String PASSWORD = "password";
    public static final String SESSION_ID = "sessionId";
    public static final String PURCHASE_ID = "purchaseId";
    public static final String STORE_NAME = "storename";
    public static final String STORE_ID = "storeId";
    public static final String STORE_PERMISSION = "storepermission";
    public static final String PURCHASE_PERMISSION = "purchasepermission";
    public static final String SEARCH_CAR_HISTORY = "searchcarhistory";
    public static final String CLEAR_ID = "clearId";
    /**
     * From here the fields are static but not final. Any code can reassign them, and every later
     * reader sees the new value. They are not constant variables, so they cannot serve as switch
     * case labels.
     */
    public static int DEFAULT_PAGE_SIZE_INT = 20;
    public static int DEFAULT_PAGE_SIZE_ALT_INT = 15;
    public static int DEFAULT_PAGE_NUM_INT = 10;
    public static int DEFAULT_FLAG_INT = 1;
    /**
     * Also mutable. Reassigning ORDER_MANAGE_TYPE_KEY or INCLUDE_TAB_ALL_ORDER_KEY changes the key
     * text that every later reader uses.
     */
    public static String DEFAULT_CODE_KEY_STR = "DEFAULT_CODE_KEY";
    public static String ORDER_MANAGE_TYPE_KEY = "KEY_ORDER_MANAGE_TYPE";
    public static String INCLUDE_TAB_ALL_ORDER_KEY = "KEY_INCLUDE_TAB_ALL_ORDER";
    /**
     * Mutable prompt texts: a question asking whether to confirm receipt, and a longer one asking
     * whether every package of a multi-package order has arrived before customers are told to come
     * in for service.
     */
    public static String CONFIRM_RECEIVE_PROMPT = "是否确认收货?";
    public static String MULTI_PACKAGE_CONFIRM_PROMPT = "当前订单有多个包裹,确认所有包裹都已到货吗?确认收货后将通知客户到店服务.";
}
