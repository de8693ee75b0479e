package com.lordera.qichechaoren_business.librarypublic.bean.goods;

/**
 * Good standard, as the server sends it (filled by Gson).
 * Used by GoodsParametersGridAdapter and GoodsParametersListAdapter.
 */
public class GoodStandardBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
