/*
 * Plain holder for one account entry in a list: whether it is an employee account, and its login
 * phone number.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Function:
 * 左侧列表的账号类
 */

public class AccountBean {
    /**
     * 是否是员工账号
     */
    private boolean isEmployee;
    /**
     * 登陆手机号
     */
    private String loginAccount;

    public boolean isEmployee() {
        return isEmployee;
    }

    public void setEmployee(boolean employee) {
        isEmployee = employee;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }
}
