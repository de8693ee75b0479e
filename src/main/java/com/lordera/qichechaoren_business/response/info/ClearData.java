/*
 * Target type that Gson fills when SettleItemDetailInfo.getlist wraps a settle detail array under
 * an info key.
 */
package com.lordera.qichechaoren_business.response.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClearData {
    @SerializedName("info")
    List<SettleDetailInfoItem_C> info;

    public List<SettleDetailInfoItem_C> getInfo() {
        return info;
    }
}
