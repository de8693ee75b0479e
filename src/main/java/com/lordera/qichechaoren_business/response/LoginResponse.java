/*
 * Response wrapper that adds one LoginResponseInfo, held under info, to the shared base response
 * fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;

public class LoginResponse extends BaseResponse {

    private LoginResponseInfo info;

    public LoginResponseInfo getInfo() {
        return info;
    }

    public void setInfo(LoginResponseInfo info) {
        this.info = info;
    }
}
