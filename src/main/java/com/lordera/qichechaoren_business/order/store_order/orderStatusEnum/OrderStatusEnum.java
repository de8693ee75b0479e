/*
 * Order status codes paired with display names, with valueOf(int) looking a name up by its code.
 * The setters change a constant's fields for every user of that constant.
 */
package com.lordera.qichechaoren_business.order.store_order.orderStatusEnum;

public enum OrderStatusEnum {
    WAIT_PAY(1, "带支付"), TRADE_CLOSE(4, "交易关闭"), HAS_PAIED(6, "已支付"), ALL_SEND(7, "全部发货"), SOME_SEND(8, "部分发货"), HAS_RECEIVED(51, "已签收"), TRADE_FINISHED(56, "交易完成"),;

    private int status;
    private String statusName;

    OrderStatusEnum(int status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Scans values() in declaration order and returns the first name whose code matches; an
     * unmatched code such as 2 falls through to the fixed default string.
     */
    public static String valueOf(int status) {
        for (OrderStatusEnum sxEnum : values()){
            if(status == sxEnum.getStatus()){
                return sxEnum.getStatusName();
            }
        }
        return "待支付";
    }
}
