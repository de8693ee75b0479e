/*
 * Response wrapper that adds one MyOaResponseInfo, held under info, to the shared base response
 * fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.MyOaResponseInfo;

public class MyOaResponse extends BaseResponse {

    private MyOaResponseInfo info;

    public MyOaResponseInfo getInfo() {
        return info;
    }

    public void setInfo(MyOaResponseInfo info) {
        this.info = info;
    }
}
