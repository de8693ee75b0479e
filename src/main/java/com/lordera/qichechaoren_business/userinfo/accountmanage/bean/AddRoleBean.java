package com.lordera.qichechaoren_business.userinfo.accountmanage.bean;

/**
 * Add role, as the server sends it (filled by Gson).
 * Used by JobManageFragment.
 */
public class AddRoleBean {
    private String roleName;

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
