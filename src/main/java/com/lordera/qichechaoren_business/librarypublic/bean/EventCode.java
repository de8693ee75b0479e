/*
 * Names the events the app passes between screens and components. The constants mix naming styles,
 * and each is only an identifier with no data.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public enum EventCode {
    /**
     * Inserting or reordering constants changes ordinal() values and the order of values();
     * valueOf matches on these exact names.
     */
    SelectedServerEvent,
    ActPlatFormSelectEvent,
    InputPeriodEvent,
    ADDRESS_UPDATE_EVENT,
    SCROLLVIEWCANSCROLL,
    FINISH_MEMBERINFO_ACTIVITY,
    FINISH_CARD_MANAGER_ACTIVITY,
    LOGIN_OUT_SUCESS,
    LOGIN_IN_SUCESS,  // 用户登录成功event,
    GET_CART_NUM,  // 更新购物车
    CLOSE_GUIDE,
    GETUI_HT,
    REPAY_INFO_TIME,
    REFRESH_REMIND_LIST,
    OPEN_ORDER_SUC,
    SEND_LOCATION_2_H5,
    OPEN_ORDER_PAY,
    OPEN_MAP_LOCATION,
    ORDER_PAY_RESULT,
    OPEN_CALL,
    SELECTED_PHOTO,
    CHANGE_ADDRESS,
    UPDATE_CART_NUM,
    NOTIFY_H5_CHANGE_ADDRESS,
    UPDATE_GOODS_LIST,
    CLOSE_COMPANY_LIST,
    OPEN_GOODS_DETAIL,
    GO_TO_CATEGORY_HOME,
    DELETE_ADDRESS,
    REFRESH_INSURANCE,
    HUABEI_CHANGE_TAB,
    CLOSE_VCODE_VIEW,
    REFRESH_VCODE_STATUS,
    OPEN_INVOICE,
    OPEN_TICKET_QUALIFICATION;

}
