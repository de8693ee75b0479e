package com.lordera.qichechaoren_business.find.bean;

/**
 * Category child, as the server sends it (filled by Gson).
 * Used by SearchCategoryFragment and FindCategoryFragment.
 */
public class CategoryChildBean {
    private int extCategoryId;
    private String extCategoryName;
    private String extCategoryPic;

    public int getExtCategoryId() {
        return extCategoryId;
    }

    public String getExtCategoryName() {
        return extCategoryName;
    }

    public String getExtCategoryPic() {
        return extCategoryPic;
    }
}
