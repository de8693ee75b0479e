/*
 * Wraps a reply whose info key carries one ComboListBean; getInfo returns null when the reply has
 * none.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.ComboListBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class ComboListResponse extends BaseResponse {
    private ComboListBean info;

    public ComboListBean getInfo() {
        return info;
    }

    public void setInfo(ComboListBean info) {
        this.info = info;
    }
}
