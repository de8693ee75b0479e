/*
 * Wraps a reply whose info payload is one ComboListBean object, not a List, despite the class
 * name.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.combo.ComboListBean;

public class ComboListResponse extends BaseResponse {
    private ComboListBean info;

    public ComboListBean getInfo() {
        return this.info;
    }

    public void setInfo(ComboListBean info) {
        this.info = info;
    }
}
