/*
 * Holds a reply whose JSON info key is mapped by @SerializedName onto the mInfo field, exposed
 * through getInfo and setInfo.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.response.info.AdInfo;

public class AdResponse extends BaseResponse {

    @SerializedName("info")
    private AdInfo mInfo;

    public AdInfo getInfo() {
        return mInfo;
    }

    public void setInfo(AdInfo mInfo) {
        this.mInfo = mInfo;
    }
}
