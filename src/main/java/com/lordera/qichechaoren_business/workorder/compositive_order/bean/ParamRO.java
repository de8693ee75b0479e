package com.lordera.qichechaoren_business.workorder.compositive_order.bean;

/**
 * Param, as the server sends it (filled by Gson).
 * Used by NewCompositiveOrderActivity.
 */
public class ParamRO {
    private String paramName;
    private long id;

    public String getParamName() {
        return paramName;
    }

    public long getId() {
        return id;
    }
}
