/*
 * Wraps a list of settlement detail items under the JSON key "info", which is the shape
 * SettleItemDetailInfo.getList builds before parsing.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 账单清算详细表格
 * <p>
 */
public class ClearData {
    @SerializedName("info")
    List<SettleDetailInfoItem_C> info;

    public List<SettleDetailInfoItem_C> getInfo() {
        return info;
    }
}
