/*
 * Wraps a reply whose info key holds a list of AreaModelBean entries; info stays null when the key
 * is absent.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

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
