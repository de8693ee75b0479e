/*
 * Exposes a number, a status code and a status name through getters only. Nothing in the class
 * assigns them, so they keep their defaults of 0 and null.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class OrderRecordTabBean {

    private int number;
    private int status;
    private String statusName;

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
