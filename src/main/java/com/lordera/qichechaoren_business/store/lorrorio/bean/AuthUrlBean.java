package com.lordera.qichechaoren_business.store.lorrorio.bean;

import java.io.Serializable;

/**
 * The answer of a face-to-face payment request: the pay url, numbers, amount and status.
 * Serializable, so it can be passed to the result screen.
 */
public class AuthUrlBean implements Serializable {
    private String payNo;
    private int status;
    private String authUrl;
    private double amount;
    private String payTime;
    private String no;

    public String getPayNo() {
        return payNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public double getAmount() {
        return amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getNo() {
        return no;
    }
}
