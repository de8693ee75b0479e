package com.lordera.qichechaoren_business.workorder.bean;

/**
 * Oil, as the server sends it (filled by Gson).
 * Used by NewConstructionOrderActivity and NewCompositiveOrderActivity.
 */
public class OilBean {
    private String paramName;
    private int paramCode;

    public String getParamName() {
        return paramName;
    }

    public int getParamCode() {
        return paramCode;
    }
}
