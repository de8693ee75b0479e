/*
 * Wraps a reply whose info key carries one ComboExpectBean; getInfo returns null when the reply
 * has no info.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.ComboExpectBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class ComboExpectResponse extends BaseResponse {

    private ComboExpectBean info;

    public ComboExpectBean getInfo() {
        return info;
    }

    public void setInfo(ComboExpectBean info) {
        this.info = info;
    }
}
