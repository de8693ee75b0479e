/*
 * Carries a SettleConfirmInfo on top of BaseResponse; Gson's SerializedName maps the JSON key
 * "info" onto the mInfo field, which getInfo and setInfo expose.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleConfirmInfo;

public class SettleConfirmResponse extends BaseResponse {
    @SerializedName("info")
    SettleConfirmInfo mInfo;

    public SettleConfirmInfo getInfo() {
        return mInfo;
    }

    public void setInfo(SettleConfirmInfo mInfo) {
        this.mInfo = mInfo;
    }
}
