/*
 * Pairs an adviser's name with that adviser's id, both plain strings that are set and read without
 * any checks or defaults.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class ExclusiveAdviserBean {
    private String adviser;
    private String adviserId;

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
    }

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }
}
