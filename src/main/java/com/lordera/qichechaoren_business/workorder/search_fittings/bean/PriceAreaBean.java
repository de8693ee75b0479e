package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

/**
 * Price area, as the server sends it (filled by Gson).
 * Used by SearchFittingsListActivity.
 */
public class PriceAreaBean {
    private String value;

    public String getValue() {
        return value;
    }
}
