/*
 * Pairs an offline payment type with an amount in cents. Both are set by the constructor and can
 * be replaced through setters, with no check for a null type or a negative amount.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import com.lordera.qichechaoren_business.workorder.lorbevio.enums.OfflineTypeEnum;

/**
 * @Description : 线下支付Item
 */

public class OfflineItemBean {
    private OfflineTypeEnum type;
    private long cent;

    public OfflineItemBean(OfflineTypeEnum type, long cent) {
        this.type = type;
        this.cent = cent;
    }

    public OfflineTypeEnum getType() {
        return type;
    }

    public void setType(OfflineTypeEnum type) {
        this.type = type;
    }

    public long getCent() {
        return cent;
    }

    public void setCent(long cent) {
        this.cent = cent;
    }

}
