package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Employ user, as the server sends it (filled by Gson).
 * Used by WorkBenchFragment and AccountDetailActivity.
 */
public class EmployUserBean {
    private String userName;
    private String roleName;
    private String appTemplateCode;

    public String getUserName() {
        return userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getAppTemplateCode() {
        return appTemplateCode;
    }
}
