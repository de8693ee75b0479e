/*
 * Holds a list of SettleServerItemInfo under "list", together with an abnormal order count and a
 * normal order count.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述:项目类型列表
 * <p>
 */

public class SettleProjectInfo {

    @SerializedName("list")
    private List<SettleServerItemInfo> mList;

    Integer abnormalNum;

    //正常订单数量
    Integer orderNum;

    public void setAbNum(Integer abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public Integer getAbnorNum() {
        return abnormalNum;
    }

    public Integer getmOrderNum() {
        return orderNum;
    }

    public void setmOrderNum(Integer mOrderNum) {
    }

    public List<SettleServerItemInfo> getList() {
        return mList;
    }

}
