package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Vcode history promotion, as the server sends it (filled by Gson).
 * Used by VcodeHistoryPromotionAdapter and HistoryListInfo.
 */
public class VcodeHistoryPromotionBean {
    private String promotionTypeName;

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }
}
