/*
 * Holds one pre-sale setup for a goods item as a plain mutable bean. Absolute time points and
 * prices are long values, and counts, mode codes and the relative send time are int values.
 * Display text is kept in strings. Every private field has a getter and setter that only reads or
 * writes it, with no check, default or conversion. Values that belong together, such as a start
 * and end time or the deposit and the remaining price, are stored apart and never computed from
 * each other here.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.goods;

public class PreSaleBean {

    //固定发货时间
    private long ipsSendFixedTime;
    //相对发货时间
    private int ipsSendRelativeTime;

    //定金开始时间
    private long ipsDepositStartTime;
    //定金截止时间
    private long ipsDepositEndTime;
    //付款开始时间
    private long ipsPaymentStartTime;
    //付款截止时间
    private long ipsPaymentEndTime;
    //发货时间模式
    private int ipsSendType;

    //预付价格
    private long ipsPrice;
    //定金金额
    private long ipsDepositPrice;
    //剩余金额
    private long surplusPrice;
    //预售模式
    private int ipsPattern;
    //开始时间
    private long ipsStartTime;
    //结束时间
    private long ipsEndTime;
    //已付预售商品量
    private int ipsSold;
    //预售商品库存
    private int ipsStorage;
    //限购数量
    private int ipsPurchaseNum;
    //预售状态
    private int ipsStatus;
    //商品销售属性
    private String specAttributes;
    //预售标签
    private String promotionLable;
    //预售语
    private String saleTips;
    //发货时间字符串
    private String sendTimeStr;
    //付清差价及尾款时间说明字符串
    private String surplusPricePayTimeStr;
    //付清差价结束时间
    private long surplusPayTime;

    //用户最小购买数量
    private int ipsMinBuyNum;
    //用户剩余购买数量
    private int sureplusBuyNum;
    //用户已购买数量
    private int alreadyBuyNum;

    /**
     * The deposit, payment and overall start and end times each have their own setter. A start
     * later than its end is not rejected here, so code comparing a window must not assume the
     * order.
     */
    public long getIpsDepositStartTime() {
        return ipsDepositStartTime;
    }

    public void setIpsDepositStartTime(long ipsDepositStartTime) {
        this.ipsDepositStartTime = ipsDepositStartTime;
    }

    public long getIpsDepositEndTime() {
        return ipsDepositEndTime;
    }

    public void setIpsDepositEndTime(long ipsDepositEndTime) {
        this.ipsDepositEndTime = ipsDepositEndTime;
    }

    public long getIpsPaymentStartTime() {
        return ipsPaymentStartTime;
    }

    public void setIpsPaymentStartTime(long ipsPaymentStartTime) {
        this.ipsPaymentStartTime = ipsPaymentStartTime;
    }

    public long getIpsPaymentEndTime() {
        return ipsPaymentEndTime;
    }

    public void setIpsPaymentEndTime(long ipsPaymentEndTime) {
        this.ipsPaymentEndTime = ipsPaymentEndTime;
    }

    /**
     * The send type code sits beside both the fixed and the relative send time. This bean keeps
     * all three and does not choose which time applies for a given type.
     */
    public int getIpsSendType() {
        return ipsSendType;
    }

    public void setIpsSendType(int ipsSendType) {
        this.ipsSendType = ipsSendType;
    }

    public long getIpsSendFixedTime() {
        return ipsSendFixedTime;
    }

    public void setIpsSendFixedTime(long ipsSendFixedTime) {
        this.ipsSendFixedTime = ipsSendFixedTime;
    }

    /**
     * The relative send time is an int while the fixed send time is a long, so the two cannot be
     * assigned to each other without a cast.
     */
    public int getIpsSendRelativeTime() {
        return ipsSendRelativeTime;
    }

    public void setIpsSendRelativeTime(int ipsSendRelativeTime) {
        this.ipsSendRelativeTime = ipsSendRelativeTime;
    }

    public long getIpsPrice() {
        return ipsPrice;
    }

    public void setIpsPrice(long ipsPrice) {
        this.ipsPrice = ipsPrice;
    }

    public int getIpsPattern() {
        return ipsPattern;
    }

    public void setIpsPattern(int ipsPattern) {
        this.ipsPattern = ipsPattern;
    }

    public long getIpsStartTime() {
        return ipsStartTime;
    }

    public void setIpsStartTime(long ipsStartTime) {
        this.ipsStartTime = ipsStartTime;
    }

    public long getIpsEndTime() {
        return ipsEndTime;
    }

    public void setIpsEndTime(long ipsEndTime) {
        this.ipsEndTime = ipsEndTime;
    }

    /**
     * The sold count and the storage are independent ints, and setting one never changes the
     * other.
     */
    public int getIpsSold() {
        return ipsSold;
    }

    public void setIpsSold(int ipsSold) {
        this.ipsSold = ipsSold;
    }

    public String getSpecAttributes() {
        return specAttributes;
    }

    public void setSpecAttributes(String specAttributes) {
        this.specAttributes = specAttributes;
    }

    public long getIpsDepositPrice() {
        return ipsDepositPrice;
    }

    public void setIpsDepositPrice(long ipsDepositPrice) {
        this.ipsDepositPrice = ipsDepositPrice;
    }

    /**
     * The remaining price has its own field and is not derived from the full price minus the
     * deposit. A caller that changes either of those must also set this one to keep the three
     * consistent.
     */
    public long getSurplusPrice() {
        return surplusPrice;
    }

    public void setSurplusPrice(long surplusPrice) {
        this.surplusPrice = surplusPrice;
    }

    public int getIpsStorage() {
        return ipsStorage;
    }

    public void setIpsStorage(int ipsStorage) {
        this.ipsStorage = ipsStorage;
    }

    public int getIpsPurchaseNum() {
        return ipsPurchaseNum;
    }

    public void setIpsPurchaseNum(int ipsPurchaseNum) {
        this.ipsPurchaseNum = ipsPurchaseNum;
    }

    public int getIpsStatus() {
        return ipsStatus;
    }

    public void setIpsStatus(int ipsStatus) {
        this.ipsStatus = ipsStatus;
    }

    public String getPromotionLable() {
        return promotionLable;
    }

    public void setPromotionLable(String promotionLable) {
        this.promotionLable = promotionLable;
    }

    public String getSaleTips() {
        return saleTips;
    }

    public void setSaleTips(String saleTips) {
        this.saleTips = saleTips;
    }

    /**
     * This text is kept next to the numeric times and is not formatted from them. It is null until
     * set, because this getter returns the raw field.
     */
    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public String getSurplusPricePayTimeStr() {
        return surplusPricePayTimeStr;
    }

    public void setSurplusPricePayTimeStr(String surplusPricePayTimeStr) {
        this.surplusPricePayTimeStr = surplusPricePayTimeStr;
    }

    /**
     * This is the numeric end time for paying the remainder, and surplusPricePayTimeStr is its
     * separately stored text; changing one does not update the other.
     */
    public long getSurplusPayTime() {
        return surplusPayTime;
    }

    public void setSurplusPayTime(long surplusPayTime) {
        this.surplusPayTime = surplusPayTime;
    }

    /**
     * The minimum, remaining and already bought counts are stored separately. The remaining count
     * is not recomputed from the limit and the bought count.
     */
    public int getIpsMinBuyNum() {
        return ipsMinBuyNum;
    }

    public void setIpsMinBuyNum(int ipsMinBuyNum) {
        this.ipsMinBuyNum = ipsMinBuyNum;
    }

    public int getSureplusBuyNum() {
        return sureplusBuyNum;
    }

    public void setSureplusBuyNum(int sureplusBuyNum) {
        this.sureplusBuyNum = sureplusBuyNum;
    }

    public int getAlreadyBuyNum() {
        return alreadyBuyNum;
    }

    public void setAlreadyBuyNum(int alreadyBuyNum) {
        this.alreadyBuyNum = alreadyBuyNum;
    }
}
