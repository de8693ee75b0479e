package com.lordera.qichechaoren_business.store.remind.bean;

/**
 * Insurance company, as the server sends it (filled by Gson).
 * Used by RemindBaoXianFragment and CompanyAdapter.
 */
public class InsuranceCompanyBean {
    private String paramName;
    private long id;

    public String getParamName() {
        return paramName;
    }

    public long getId() {
        return id;
    }
}
