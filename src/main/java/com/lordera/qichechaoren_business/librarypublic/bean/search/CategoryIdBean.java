package com.lordera.qichechaoren_business.librarypublic.bean.search;

/**
 * Category id, as the server sends it (filled by Gson).
 * Used by GoodsListActivity and SearchListActivity.
 */
public class CategoryIdBean {
    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
