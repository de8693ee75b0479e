/*
 * Shared constants for the order module. These are string keys for passing channel, card,
 * activity, price, order and page-source values, a count of order types, and a nested set of bit
 * flags.
 */
package com.lordera.qichechaoren_business.order;

public class OrderConstants {
    /**
     * 渠道标识key
     */
    public static final String CHANNEL_TOKEN_KEY    = "KEY_CHANNEL_TOKEN";
    /**
     * 订单类型数量
     */
    public static final int ORDER_TYPE_COUNT    = 13;

    /**
     * 卡名称key
     */
    public static final String CARD_NAME_KEY    = "cardName";
    /**
     * 卡信息key
     */
    public static final String CARD_DATA_KEY    = "KEY_CARD_DATA";
    /**
     * 卡号key
     */
    public static final String CARD_NO_KEY    = "KEY_CARD_NO";
    /**
     * 活动ID key
     */
    public static final String ACT_ID_KEY   = "KEY_ACT_ID";
    /**
     * 订单支付金额
     */
    public static final String ORDER_PRICE_KEY  = "KEY_ORDER_PRICE";
    /**
     * 订单ID
     */
    public static final String ORDER_ID_KEY   = "KEY_ORDER_ID";
    /**
     * 页面跳转的来源标识
     */
    public static final String INTENT_FROM_KEY  = "INTENT_FROM";
    /**
     * 接单管理来源标识
     */
    public static final String INTENT_ORDER_RECEIVING_MANAGER_KEY  = "INTENT_ORDER_RECEIVING_MANAGER";
    /**
     * Each flag is a distinct power of two, so flags can be combined with | and tested with &. For
     * example, FLAG_FIRST | FLAG_THIRD is 0x5, and (0x5 & FLAG_SECOND) is 0, so FLAG_SECOND is not
     * set.
     */
    public static class OrderFlags {
        /**
         * Bit 0.
         */
        public static final int FLAG_FIRST  = 0x00000001;
        /**
         * Bit 1.
         */
        public static final int FLAG_SECOND = 0x00000002;
        /**
         * Bit 2.
         */
        public static final int FLAG_THIRD  = 0x00000004;
    }
}
