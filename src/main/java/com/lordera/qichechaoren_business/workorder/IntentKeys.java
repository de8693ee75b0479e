/*
 * Shared constants for the work-order screens. Nested classes group small int codes: list mode,
 * single or multi choice, item type, switch on or off, validation status and status style. The
 * top-level String fields are the names under which values are put into, and read back from,
 * Intent extras and Bundles. Nothing here holds state or runs code; callers read fields as
 * IntentKeys.Group.NAME or IntentKeys.NAME. InspectReportAdapter compares ValidateStatus values,
 * where 1 shows as passed and 2 as not passed. All values are compile-time constants, so Java
 * inlines them into every reader, and a changed value reaches only code that is recompiled.
 */
package com.lordera.qichechaoren_business.workorder;

/**
 * Only a namespace for constants: it has no instance fields or methods, and the nested groups are
 * reached through the class name.
 */
public class IntentKeys {
    /**
     * 列表的模式
     */
    public class ListMode {
        //模式一
        public static final int MODE_ONE = 1;
        //模式二
        public static final int MODE_TWO = 2;
        //模式三
        public static final int MODE_THREE = 3;
    }

    /**
     * 多选或者单选类型
     */
    public class ChoiceType{
        // 单选
        public static final int CHOICE_SINGLE = 1;
        // 多选
        public static final int CHOICE_MULTI = 2;
    }

    /*
    * item type
    * */
    public static class ItemType {
        /**
         * Unlike the other nested groups, ItemType is a static class; the others are inner
         * classes, which Java still lets hold static final compile-time constants, so both kinds
         * are read the same way.
         */
        public static final int TYPE_ZERO = 0;
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO= 2;
    }

    /**
     * switch 状态
     * */
    public class SwitchState{
        // 开
        public static final int STATE_ON = 1;
        // 关
        public static final int STATE_OFF = 0;
    }

    /**
     * 审核状态
     * */
    public class ValidateStatus {
        // 审核状态 成功
        public static final int STATUS_ONE = 1;
        // 失败
        public static final int STATUS_ZERO = 0;
        // 待核验
        public static final int STATUS_TWO= 2;
    }

    /**
     *
     * 状态样式
     * */

    public class StatusStyle {
        /**
         * Each style number exists twice, as an int here and as a String below, so it can be
         * compared directly against either a numeric field or a text field without converting.
         */
        public static final int STYLE_ONE = 1;
        public static final int STYLE_TWO = 2;
        public static final int STYLE_THREE = 3;

        /**
         * Text twins of STYLE_ONE to STYLE_THREE; for example STYLE_TEXT_TWO equals
         * String.valueOf(STYLE_TWO).
         */
        public static final String STYLE_TEXT_ONE = "1";
        public static final String STYLE_TEXT_TWO = "2";
        public static final String STYLE_TEXT_THREE = "3";

        /**
         * Colors are stored as #RRGGBB hex strings rather than resource ids, so they must be
         * parsed before use, for example with Color.parseColor.
         */
        public static final String ORANGE_COLOR = "#F5B73B";
        public static final String RED_COLOR = "#F42F34";

        /**
         * Light background colors in the same #RRGGBB form, matched by name to the orange and red
         * text colors above.
         */
        public static final String LIGHT_ORANGE_BG = "#FFF2E8";
        public static final String LIGHT_RED_BG = "#FFEDED";
    }

    // 精品分类选择筛选ID
    public static final String SERVICE_OBJECT_SELECTED_KEY = "SERVICE_OBJECT_SELECTED_KEY";
    // 操作类型
    public static final String ACTION_TYPE_KEY = "KEY_ACTION_TYPE";
    // 模板ID
    public static final String TEMPLATE_ID_KEY = "KEY_TEMPLATE_ID";
    // 质检ID
    public static final String INSPECTION_ID_KEY = "KEY_INSPECTION_ID";
    // 质检报告状态
    public static final String CHECK_REPORT_STATUS_KEY = "KEY_CHECK_REPORT_STATUS";
    // 车辆ID
    public static final String CAR_ID_KEY = "KEY_CAR_ID";
    // 用户ID
    public static final String USER_ID_KEY = "KEY_USER_ID";
    // 车主ID
    public static final String CAR_OWNER_ID_KEY = "KEY_CAR_OWNER_ID";
    // 会员用户ID
    public static final String MEMBER_USER_ID_KEY = "KEY_MEMBER_USER_ID";
    // 车辆名称
    public static final String CAR_NAME_KEY = "KEY_CAR_NAME";
    // 选中的车牌
    public static final String PLATE_NUM_KEY = "KEY_PLATE_NUM";
    // 选中的车牌和用户信息
    public static final String PLATE_USER_BEAN_KEY = "KEY_PLATE_USER_BEAN";
    //查询司机及车牌信息接口返回
    public static final String SELECT_MEMBER_USERID_KEY = "KEY_SELECT_MEMBER_USERID";
    // 是否加载过数据了
    public static final String HAS_FETCH_DATA_KEY = "KEY_HAS_FETCH_DATA";
    // 选中项的标识
    public static final String TAG_KEY = "KEY_TAG";
    // 购买次卡列表
    public static final String TIMES_CARD_INFO_KEY = "KEY_TIMES_CARD_INFO";
    // 选择购买次卡列表
    public static final String SEL_TIMES_CARD_INFO_KEY = "KEY_SEL_TIMES_CARD_INFO";
    // 选择的服务列表
    public static final String SERVER_LIST_KEY = "KEY_SERVER_LIST";
    // 选择的项目列表
    public static final String ITEM_LIST_KEY = "KEY_ITEM_LIST";
    // 选择的配件列表
    public static final String FITTING_LIST_KEY = "KEY_FITTING_LIST";
    // 营业员的名字
    public static final String USER_NAME_KEY = "KEY_USER_NAME";
    // 开单页面要查看工单详情：基础信息、工单信息；查询工单详情接口返回的数据
    public static final String WORK_ORDER_DETAIL_BEAN_INTENT = "INTENT_WORK_ORDER_DETAIL_BEAN";
    // 开单页面要查看工单详情：结算信息；计算金额返回内容
    public static final String WORK_ORDER_CALC_AMOUNT_RESP_BEAN_INTENT = "INTENT_WORK_ORDER_CALC_AMOUNT_RESP_BEAN";
    // 开单页面选择收款方式之后，页面跳转的参数类；收款方式相关的业务辅助类
    public static final String WORK_ORDER_RECEIVE_MONEY_PARAM_INTENT = "INTENT_WORK_ORDER_RECEIVE_MONEY_PARAM";
    // 开单页面选定的挂账公司
    public static final String ON_ACCOUNT_COMPANY_SELECTED_BEAN_INTENT = "INTENT_ON_ACCOUNT_COMPANY_SELECTED_BEAN";
    // 开单时，判断是否为快捷开单
    public static final String IS_QUICK_WORK_ORDER_INTENT = "INTENT_IS_QUICK_WORK_ORDER";
    /**
     * Sender and receiver must use exactly the same key string, so change the value only together
     * with every place that reads it.
     */
    public static final String RES_CODE_KEY = "RES_CODE";
    // 工单详情
    public static final String FROM_WORKORDER_DETAIL_KEY = "KEY_FROM_WORKORDER_DETAIL";
    // 默认状态、商品或服务ID
    public static final int DEFAULT_FLAG = 1;

    /**
     * Here the key value is the same text as the constant's name.
     */
    public static final String SEARCH_FITTINGS_FIND_HISTORY_KEY = "SEARCH_FITTINGS_FIND_HISTORY_KEY";
    // 携带已选择的配置列表
    public static final String SEARCH_FITTINGS_PRINT_FITTINGS_KEY = "SEARCH_FITTINGS_PRINT_FITTINGS_KEY";

}
