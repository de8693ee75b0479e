/*
 * Carries one SignInBean as info on top of BaseResponse; it is null until set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.SignInBean;

public class SignInResponse extends BaseResponse{

    private SignInBean info;

    public SignInBean getInfo() {
        return info;
    }

    public void setInfo(SignInBean info) {
        this.info = info;
    }
}
