/*
 * Carries a list of ItemCategoryProBean entries as info on top of BaseResponse; the getter returns
 * the stored list itself, or null when none was set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;

import java.util.List;

public class ServiceResponse extends BaseResponse{
    private List<ItemCategoryProBean > info;

    public List<ItemCategoryProBean > getInfo() {
        return info;
    }

    public void setInfo(List<ItemCategoryProBean > info) {
        this.info = info;
    }
}
