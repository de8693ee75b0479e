package com.lordera.qichechaoren_business.workorder;

import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * WORK_ORDER_TIP_SHOW_SP_KEY is built once, when this class first loads, by adding
 * UserSession.getUserId() to the prefix. For user "123" it is "SP_KEY_4_WORK_ORDER_TIP_SHOW123",
 * and it keeps that suffix until the process ends.
 */
public class WorkOrderConstants {
    /**
     * tab 标识
     */
    public class TabIndex {
        // 第一个tab
        public static final int TAB_ONE = 1;
        // 第二个tab
        public static final int TAB_TWO = 2;
        // 第三个tab
        public static final int TAB_THREE = 3;
    }
    // 品牌层级
    public class BrandLevel {
        /**
         * Four levels, numbered 0 to 3.
         */
        public static final int LEVEL_ZERO = 0;
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
        public static final int LEVEL_THREE = 3;

        // 最顶层key
        public static final String BRAND_KEY = "KEY_BRAND";
        // 第二层key
        public static final String SERIES_KEY = "KEY_SERIES";
        // 第三层key
        public static final String GROUP_KEY = "KEY_GROUP";
        // 最后一层key
        public static final String LAST_KEY = "KEY_LAST";
    }

    /**
     * 派单回调
     */
    public class RequestCode {
        public static final int REQUEST_CODE_27 = 27;
    }

    /**
     * 小费提示标识
     */
    public static final String WORK_ORDER_TIP_SHOW_SP_KEY = "SP_KEY_4_WORK_ORDER_TIP_SHOW" + UserSession.getUserId();

    /**
     * 小费提示请求码
     */
    public static final int TIP_REQUEST_CODE = 100031;

    /**
     * 平台值
     */
    public class PlatformValue {
        // 使用
        public static final String PLATFORM_ONE = "1";
    }
}
