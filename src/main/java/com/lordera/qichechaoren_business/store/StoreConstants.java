/*
 * Shared string keys for intent extras and stored flags, plus integer codes for card types,
 * production status and actions, used across the store screens.
 */
package com.lordera.qichechaoren_business.store;

public class StoreConstants {
    /** 卡的类型, 直接叫做了卡的类型 */
    public static final String cardTypeExtraKey = "KEY_CARD_TYPE";

    /**
     * Intent key for the card detail status, whose values are in CardStatus.
     */
    public static final String cardDetailStatusKey = "KEY_CARD_DETAIL_STATUS";

    /**
     * Production stages in order: 1 waiting to be made, 2 being made, 3 finished.
     */
    public class CardStatus{
        /** 卡待制作 */
        public static final int typeOne = 1;
        /** 卡制作中 */
        public static final int typeTwo = 2;
        /** 卡制作完成 */
        public static final int typeThree = 3;
    }
    /** 卡的默认code */
    public static final String cardTypeDefaultCode = "101";
    /** 卡的默认type值 */
    public static final int cardTypeNoneValue = 0;
    /** 卡的会员卡type值 */
    public static final int cardTypeMemberValue = 2;
    /** 卡的集次卡type值 */
    public static final int cardTypeOneValue = 1;


    /** 门店用户类型, */
    public static final String userTypeKey = "STORE_KEY_C_USER_TYPE";

    /** 个人用户列表中,用户id值 */
    public static final String userIdIntentKey = "STORE_INTENT_C_USER_ID";

    /** 个人用户列表中,消息id值 */
    public static final String messageIdIntentKey = "STORE_INTENT_MESSAGE_ID";

    /** 个人用户详情中,点击一张条消息页面,传过来的业务id */
    public static final String businessIdIntentKey = "STORE_INTENT_BUSINESS_ID";

    /** 单个用户消息推送id */
    public static final String pushIdIntentKey = "STORE_INTENT_PUSH_ID";

    /** 单个用户中消息开启状态 */
    public static final String pushStatusIntentKey = "STORE_INTENT_PUSH_STATUS";

    /** 设置消息歇业时间 */
    public static final String pushSetEndTimeIntentKey = "STORE_INTENT_PUSH_SET_END_TIME";

    /** 设置消息的来源 */
    public static final String pushSetFromIntentKey = "STORE_INTENT_PUSH_SET_FROM";

    /** 设置消息的来源: 优惠券 */
    public static final String pushSetFromQuavalioKey = "STORE_KEY_PUSH_SET_FROM_QUAVALIO";

    /** 设置消息的来源: 活动 */
    public static final String pushSetFromActivityKey = "STORE_KEY_PUSH_SET_FROM_ACTIVITY";


    /** 设置营销页面是否是已经点击过 */
    public static final String redPointMarketingReadKey = "STORE_RED_POINT_FOR_MARKERING_IS_READ";

    /** 设置是否是新功能 */
    public static final String newWisdomDiagnoseKey = "STORE_NEW_FUNCTION_FOR_WISDOM_DIAGNOSE";

    /** 卡类型 */
    public static final String cardTypeName = "CARD_TYPE";
    /** 会员卡 */
    public static final String cardTypeMember = "CARD_TYPE_MEMBER";
    /** 创建会员卡 */
    public static final String cardTypeMemberCreate = "CARD_TYPE_MEMBER_CREATE";
    /** 集次卡 */
    public static final String cardTypeJiCi = "CARD_TYPE_JI_CI";
    /** 会员卡信息 */
    public static final String cardMemberInfo = "CARD_MEMBER_INFO";
    /** 卡类型 */
    public static final String cardManagerType = "CARD_MANAGER_TYPE";
    /**
     * A second numbering that differs from the cardType values: 1 is the default here but a JiCi
     * card there, while a member card is 2 in both.
     */
    public static final int cardKindDefault = 1; //默认卡类型
    public static final int cardKindMember = 2; //会员卡
    public static final int cardKindJiCi = 3; //集次卡

    /**
     * Intent key carrying the card id.
     */
    public static final String cardId = "CARD_ID";

    /**
     * cardActionDefault and cardActionOne share the value 1, so a switch on the action can use
     * only one of them as a case label.
     */
    public static final int cardActionDefault = 1;  //打开
    public static final int cardActionOne = 1;  //打开
    public static final int cardActionTwo = 2;  //制卡
    public static final int cardActionThree = 3;  //新增

}
