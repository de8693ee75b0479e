/*
 * Holds three lists of CommonBrandBean records, one each for family, group and vehicle entries,
 * behind plain getters and setters. The fields have no initializer, so each list stays null until
 * it is set and callers must check for null before iterating.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import java.util.List;

public class CarSeriesBean {

    private List<CommonBrandBean> familyList;
    private List<CommonBrandBean> groupList;
    private List<CommonBrandBean> vehicleList;

    public List<CommonBrandBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<CommonBrandBean> familyList) {
        this.familyList = familyList;
    }

    public List<CommonBrandBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CommonBrandBean> groupList) {
        this.groupList = groupList;
    }

    public List<CommonBrandBean> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<CommonBrandBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

}
