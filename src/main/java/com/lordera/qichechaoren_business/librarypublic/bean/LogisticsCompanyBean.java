package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Logistics company, as the server sends it (filled by Gson).
 * Used by LogisticsCompanyAdapter and SelectLogisticsCompanyActivity.
 */
public class LogisticsCompanyBean {
    private String logisticsStart;
    private String logisticsName;
    private String logisticsId;

    public String getLogisticsStart() {
        return logisticsStart;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsId() {
        return logisticsId;
    }
}
