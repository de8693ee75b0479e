/*
 * Settlement detail record read by Gson from renamed JSON keys. It covers abnormal and reward
 * amounts; audit, settle, create and update times; status, ids, counts and amounts; and the
 * clearGuy, auditGuy, newGuy and note strings. The clearData key arrives as a string that itself
 * holds a JSON array, and getlist parses that string a second time into SettleDetailInfoItem_C
 * entries through ClearData. Every numeric field is boxed, so absent keys read as null, and none
 * of the getters substitutes zero.
 */
package com.lordera.qichechaoren_business.response.info;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 结算单详情的info
 */
public class SettleItemDetailInfo {
    /**
     * 异常单数
     */
    @SerializedName("abnormalNum")
    Integer mAbnormalCount;
    /**
     * 异常金额
     */
    @SerializedName("abnormalSum")
    Double mAbnormalMoney;
    /**
     * 奖励金额
     */
    @SerializedName("rewardSum")
    Double mRewardMoney;

    /**
     * 审核时间
     */
    @SerializedName("auditTime")
    String mAuditTime;

    /**
     * 结算明细字符串
     */
    @SerializedName("clearData")
    String mClearData;
    /**
     * Key names differ from field names here: clearTime fills mSettleTime, no fills mSettleId, num
     * and sum fill the settle count and money, and askSum fills mApplyMoney.
     */
    @SerializedName("clearTime")
    String mSettleTime;
    @SerializedName("updateTime")
    String mUpdateTime;
    @SerializedName("createTime")
    String mCreateTime;
    @SerializedName("status")
    Integer mStatus;
    @SerializedName("id")
    Integer mId;
    @SerializedName("storeId")
    Integer mStoreId;
    @SerializedName("no")
    String mSettleId;
    @SerializedName("num")
    Integer mSettleCount;
    @SerializedName("sum")
    Double mSettleMoney;
    @SerializedName("askSum")
    Double mApplyMoney;
    @SerializedName("clearGuy")
    private String mSettleMan;

    @SerializedName("auditGuy")
    String mAuditGuy;
    @SerializedName("auditNote")
    String mAuditNote;
    @SerializedName("newGuy")
    String mApplyMan;
    @SerializedName("newNote")
    String mApplyNote;
    @SerializedName("clearNote")
    String mClearNote;

    /**
     * Pairs with getAbnormalCount below; both touch mAbnormalCount.
     */
    public void setAbnormalCounnt(Integer abnormalCount) {
        this.mAbnormalCount = abnormalCount;
    }

    public Integer getAbnormalCount() {
        return this.mAbnormalCount;
    }

    public void setAbnormalMoney(Double abnormalMoney) {
        this.mAbnormalMoney = abnormalMoney;
    }

    public Double getmAbnormalMoney() {
        return this.mAbnormalMoney;
    }

    public void setRewardMoney(Double rewardMoney) {
        this.mRewardMoney = rewardMoney;
    }

    public Double getRewardMoney() {
        return this.mRewardMoney;
    }

    public void setAuditTime(String auditTime) {
        this.mAuditTime = auditTime;
    }

    public String getmAuditTime() {
        return this.mAuditTime;
    }

    /**
     * Each call parses the stored text again with a new Gson and returns a fresh list, so edits to
     * a returned list are not kept.
     */
    public List<SettleDetailInfoItem_C> getlist(Context context) {
        // 把结算明细数组包进 info 字段再解析
        String json = String.format("{info:%s}",getmClearData());
        // For example, clearData [{"name":"A","num":2}] gives one item with title A and count 2. A
        // null clearData is formatted as {info:null}, so the result is null, and text that is not
        // a JSON array makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(json,ClearData.class).getInfo();
    }

    /**
     * Expects the raw text of a JSON array, since getlist splices it unquoted into the info slot.
     */
    public void setmClearData(String clearData) {
        this.mClearData = clearData;
    }

    public String getmClearData() {
        return this.mClearData;
    }

    public String getmSettleTime() {
        return mSettleTime;
    }

    public void setmSettleTime(String mSettleTime) {
        this.mSettleTime = mSettleTime;
    }

    public void setmUpdateTime(String updateTime) {
        this.mUpdateTime = updateTime;
    }

    public String getmUpdateTime() {
        return this.mUpdateTime;
    }

    public void setmCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    public String getmCreateTime() {
        return this.mCreateTime;
    }

    public void setmStatus(Integer status) {
        this.mStatus = status;
    }

    public Integer getmStatus() {
        return this.mStatus;
    }

    public void setId(Integer id) {
        this.mId = id;
    }

    public Integer getId() {
        return this.mId;
    }

    public void setStoreId(Integer storeId) {
        this.mStoreId = storeId;
    }

    public Integer getStoreId() {
        return this.mStoreId;
    }

    /**
     * Takes the settlement number string that Gson reads from the no key, which getSettleId
     * returns.
     */
    public void setmSettleId(String no) {
        this.mSettleId = no;
    }

    public String getSettleId() {
        return this.mSettleId;
    }

    public void setSettleCount(Integer settleCount) {
        this.mSettleCount = settleCount;
    }

    public Integer getSettleCount() {
        return this.mSettleCount;
    }

    public void setSettleMoney(Double settleMoney) {
        this.mSettleMoney = settleMoney;
    }

    public Double getSettleMoney() {
        return this.mSettleMoney;
    }

    public void setApplyMoney(Double applyMoney) {
        this.mApplyMoney = applyMoney;
    }

    public Double getApplyMoney() {
        return this.mApplyMoney;
    }

}
