/*
 * Maps offline payment types to their numeric codes and display labels, and looks a type up from
 * its code.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.enums;

public enum OfflineTypeEnum {

    alipay(1, "支付宝"),
    wxpay(6, "微信"),
    cash(20, "现金"),
    people(2, "个人挂账"),
    business(3, "企业挂账"),
    aliTransfer(4, "支付宝转账"),
    wxTransfer(5, "微信转账"),
    cardTransfer(7, "银行卡转账"),
    other(8, "其他"),
    check(9, "支票");


    /**
     * Numeric code for the type. For example, business is 3 and cash is 20.
     */
    private int state;
    private String stateInfo;

    private OfflineTypeEnum(int state, String stateInfo) {
        this.state = state;
        this.stateInfo = stateInfo;
    }

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    /**
     * Scans values() for a matching code and returns null for any code not listed, such as 10.
     * Callers must handle null.
     */
    public static OfflineTypeEnum stateOf(int index) {
        for (OfflineTypeEnum state : values()) {
            if (state.getState() == index) {
                return state;
            }
        }
        return null;
    }
}
