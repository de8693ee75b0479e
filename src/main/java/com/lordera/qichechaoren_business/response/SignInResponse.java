/*
 * Wraps a reply whose info key carries one SignInBean; getInfo returns null when the reply has
 * none.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.SignInBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class SignInResponse extends BaseResponse {
    private SignInBean info;

    public SignInBean getInfo() {
        return info;
    }

    public void setInfo(SignInBean info) {
        this.info = info;
    }
}
