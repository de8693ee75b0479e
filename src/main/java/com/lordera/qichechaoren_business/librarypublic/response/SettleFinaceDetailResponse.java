/*
 * Carries a SettleItemDetailInfo on top of BaseResponse; Gson's SerializedName reads the JSON key
 * "info" into the private mInfo field, which has a plain getter and setter.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemDetailInfo;

public class SettleFinaceDetailResponse extends BaseResponse {
    @SerializedName("info")
    private SettleItemDetailInfo mInfo;

    public SettleItemDetailInfo getInfo() {
        return mInfo;
    }

    public void setInfo(SettleItemDetailInfo mInfo) {
        this.mInfo = mInfo;
    }
}
