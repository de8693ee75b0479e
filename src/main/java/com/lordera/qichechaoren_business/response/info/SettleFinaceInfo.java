/*
 * Gson-mapped settlement summary made of a flag, a price sum, an order count, faq text and a list
 * of SettleItemInfo entries.
 */
package com.lordera.qichechaoren_business.response.info;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemInfo;

import java.util.List;

public class SettleFinaceInfo {
    /**
     * The JSON flag key lands in mBtStatus, which getFlag and setFlag expose.
     */
    @SerializedName("flag")
    Integer mBtStatus;
    /**
     * Unlike in SettleConfirmInfo, these boxed getters pass null straight through when keys are
     * missing, so callers that unbox must check first.
     */
    @SerializedName("priceSum")
    Double mMoney;
    @SerializedName("orderNum")
    Integer mOrderCount;
    /**
     * Has no annotation, so Gson maps it from a key named faq.
     */
    String faq;
    @SerializedName("list")
    private List<SettleItemInfo> mInfo;

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public List<SettleItemInfo> getInfo() {
        return mInfo;
    }

    public void setInfo(List<SettleItemInfo> mInfo) {
        this.mInfo = mInfo;
    }

    public void setOrderCount(Integer orderCount) {
        this.mOrderCount = orderCount;
    }

    public Integer getOrderCount() {
        return this.mOrderCount;
    }

    public void setMoney(Double money) {
        this.mMoney = money;
    }

    public Double getMoney() {
        return this.mMoney;
    }

    public void setFlag(Integer flag) {
        this.mBtStatus = flag;
    }

    public Integer getFlag() {
        return this.mBtStatus;
    }

}
