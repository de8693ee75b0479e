/*
 * Holds a settlement entry's clearData text along with count and sum fields. It parses that text
 * into SettleDetailInfoItem_C objects on request.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;

import java.util.List;

/**
 * 描述:明细项
 * <p>
 */

public class SettleItemDetailInfo {

    @SerializedName("clearData")
    String mClearData;
    
    /**
     * Wraps the text as the value of an "info" key, so "[{...}]" becomes "{info:[{...}]}". That
     * text parses into ClearData, and its info list is returned.
     */
    public List<SettleDetailInfoItem_C> getList(Context context) {
         ClearData clearData = GsonUtils.fromJson(String.format("{info:%s}", getClearData()), ClearData.class);
         return clearData.getInfo() != null ? clearData.getInfo() : null;
    }

    public String getClearData() {
        return mClearData;
    }

    public void setClearData(String clearData) {
        this.mClearData = clearData;
    }

    public int serverNum;
    public long sum;
    public long serverSum;
    public long rewardSum;
}
