/*
 * Holds a first-level and a second-level category id string, both fixed by the constructor.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

public class SelectServerArags {
    /**
     * The empty-string defaults are always overwritten by the constructor, so a null argument ends
     * up stored as null.
     */
    private String firstCategoryId = "";
    private String secondCategoryId = "";

    public SelectServerArags(String firstCategoryId, String secondCategoryId) {
        this.firstCategoryId = firstCategoryId;
        this.secondCategoryId = secondCategoryId;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }
}
