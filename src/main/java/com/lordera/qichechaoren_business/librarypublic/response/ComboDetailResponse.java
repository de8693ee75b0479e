/*
 * Wraps a reply whose info payload is one ComboDetailBean, null until set, on top of BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;

public class ComboDetailResponse extends BaseResponse {
    private ComboDetailBean info;

    public ComboDetailBean getInfo() {
        return this.info;
    }

    public void setInfo(ComboDetailBean info) {
        this.info = info;
    }
}
