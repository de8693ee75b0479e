/*
 * Read-only result of one vehicle check, which Gson fills from the server JSON by field name:
 * category results, ids of the check, user, car and adviser, progress counts, memo and photo
 * string. Keys the server omits leave null lists and zero numbers, so callers must check the lists
 * before iterating them.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import java.util.List;

/**
 * Check info, as the server sends it (filled by Gson).
 * Used by BuidCheckInfoActivity and CheckListFragment.
 */
public class CheckInfoBean {
    private List<InspectionDoFlatResultCategoryROBean> categoryROList;
    private long id;
    private long userId;
    private int itemAllCount;
    private int itemDoneCount;
    private String memo;
    private String photoUrl;
    private int carId;
    private List<String> adviserName;
    private long adviserId;

    public List<InspectionDoFlatResultCategoryROBean> getCategoryROList() {
        return categoryROList;
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public int getItemAllCount() {
        return itemAllCount;
    }

    public int getItemDoneCount() {
        return itemDoneCount;
    }

    public String getMemo() {
        return memo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getCarId() {
        return carId;
    }

    public List<String> getAdviserName() {
        return adviserName;
    }

    public long getAdviserId() {
        return adviserId;
    }
}
