package com.lordera.qichechaoren_business.order.model.event;

/**
 * EventBus message of the courier picker: the name and code of the logistics company chosen.
 */
public class LogisticsCompanySelectedEvent {

    private String companyName;
    private String companyCode;

    public LogisticsCompanySelectedEvent(String companyName, String companyCode) {
        this.companyName = companyName;
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }
}
