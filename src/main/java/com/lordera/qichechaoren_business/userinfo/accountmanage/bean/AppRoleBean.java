package com.lordera.qichechaoren_business.userinfo.accountmanage.bean;

/**
 * A role a staff account can be given: its id and name.
 */
public class AppRoleBean {
    private String roleName;
    private long id;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
