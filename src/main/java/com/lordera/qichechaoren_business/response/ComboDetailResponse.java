/*
 * Wraps a reply whose info key carries one ComboDetailBean; getInfo returns null when the reply
 * has no info.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class ComboDetailResponse extends BaseResponse {

    private ComboDetailBean info;

    public ComboDetailBean getInfo() {
        return info;
    }

    public void setInfo(ComboDetailBean info) {
        this.info = info;
    }
}
