/*
 * Wraps a reply whose info key holds a list of ItemCategoryProBean entries; getInfo returns null
 * when the key is absent, so check before iterating.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;

public class ServiceResponse extends BaseResponse {
    private List<ItemCategoryProBean> info;

    public List<ItemCategoryProBean> getInfo() {
        return info;
    }

    public void setInfo(List<ItemCategoryProBean> info) {
        this.info = info;
    }
}
