package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Server category, as the server sends it (filled by Gson).
 * Used by SubServiceAdapter.
 */
public class ServerCategoryBean {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
