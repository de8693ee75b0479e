/*
 * Groups three lists about a store's car owner: tag names, brand names as plain strings, and
 * UserIntentionRo entries. All three start null, and each setter replaces the whole list with the
 * caller's reference instead of copying it.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import java.util.List;

public class StoreCarOwnerTraceBean {

    private List<String> tagNames;
    private List<String> loveBrandList;
    private List<UserIntentionRo> userIntentionList;


    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    public List<String> getLoveBrandList() {
        return loveBrandList;
    }

    public void setLoveBrandList(List<String> loveBrandList) {
        this.loveBrandList = loveBrandList;
    }

    public List<UserIntentionRo> getUserIntentionList() {
        return userIntentionList;
    }

    public void setUserIntentionList(List<UserIntentionRo> userIntentionList) {
        this.userIntentionList = userIntentionList;
    }

}
