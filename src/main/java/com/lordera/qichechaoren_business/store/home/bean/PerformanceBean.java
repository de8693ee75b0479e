/*
 * Groups three lists of PerformanceItemBean, one for each set of performance figures the fields
 * name. Each list is null until its setter runs. Getters return the stored list itself, so edits a
 * caller makes show up in this bean.
 */
package com.lordera.qichechaoren_business.store.home.bean;

import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.PerformanceItemBean;

import java.util.List;

public class PerformanceBean {

    /**
     * 本店业绩
     */
    private List<PerformanceItemBean> storeAchievement;
    /**
     * 本人抽成
     */
    private List<PerformanceItemBean> myCommission;
    /**
     * 本店业绩
     */
    private List<PerformanceItemBean> myStoreAchievement;

    /**
     * Returns null, not an empty list, when nothing was set.
     */
    public List<PerformanceItemBean> getStoreAchievement() {
        return storeAchievement;
    }

    public void setStoreAchievement(List<PerformanceItemBean> storeAchievement) {
        this.storeAchievement = storeAchievement;
    }

    public List<PerformanceItemBean> getMyCommission() {
        return myCommission;
    }

    public void setMyCommission(List<PerformanceItemBean> myCommission) {
        this.myCommission = myCommission;
    }

    public List<PerformanceItemBean> getMyStoreAchievement() {
        return myStoreAchievement;
    }

    public void setMyStoreAchievement(List<PerformanceItemBean> myStoreAchievement) {
        this.myStoreAchievement = myStoreAchievement;
    }
}
