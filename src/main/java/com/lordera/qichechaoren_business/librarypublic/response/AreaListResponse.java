/*
 * Holds a reply whose info is a list of AreaModelBean; the field is package-private, so
 * same-package code can reach it directly.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.bean.AreaModelBean;

import java.util.List;

public class AreaListResponse extends BaseResponse {
    List<AreaModelBean> info;

    public List<AreaModelBean> getInfo() {
        return info;
    }

    public void setInfo(List<AreaModelBean> info) {
        this.info = info;
    }
}
