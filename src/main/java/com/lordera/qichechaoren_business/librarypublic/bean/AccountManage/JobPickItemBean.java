package com.lordera.qichechaoren_business.librarypublic.bean.AccountManage;

/**
 * A job a staff account can have: its code and name.
 */
public class JobPickItemBean {
    private String jobName;
    private String jobCode;

    public String getJobName() {
        return jobName;
    }

    public String getJobCode() {
        return jobCode;
    }
}
