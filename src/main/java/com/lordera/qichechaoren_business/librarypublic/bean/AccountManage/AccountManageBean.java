/*
 * Holds one staff account of the store with getters and setters. Being Serializable, the whole
 * object, including id and position, travels as an Intent extra; Java serialization writes its
 * fields by name.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.AccountManage;

import java.io.Serializable;

/**
 * A staff account of the store: name, phone and job.
 * Serializable, so it can be passed to the account edit screen.
 */
public class AccountManageBean implements Serializable {
    private String jobName;
    private String name;
    private String phone;
    private String jobCode;
    /**
     * Stays 0 until set, so a new account that has not been saved yet keeps id 0.
     */
    private long id;
    private String fullName;
    private int position;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getPosition() {
        return position;
    }
}
