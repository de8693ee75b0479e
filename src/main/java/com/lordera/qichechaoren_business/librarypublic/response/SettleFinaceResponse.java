/*
 * Carries a SettleFinaceInfo on top of BaseResponse; Gson's SerializedName maps the JSON key
 * "info" onto mInfo, exposed through getInfo and setInfo.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleFinaceInfo;

public class SettleFinaceResponse extends BaseResponse{
    @SerializedName("info")
    SettleFinaceInfo mInfo;

    public SettleFinaceInfo getInfo() {
        return mInfo;
    }

    public void setInfo(SettleFinaceInfo mInfo) {
        this.mInfo = mInfo;
    }
}
