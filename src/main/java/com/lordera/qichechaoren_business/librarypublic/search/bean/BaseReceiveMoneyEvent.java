/*
 * Carries one EnterpriseBean through a getter and setter; the package-private field stays null
 * until set.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

public class BaseReceiveMoneyEvent {

    EnterpriseBean enterprise;

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }
}
