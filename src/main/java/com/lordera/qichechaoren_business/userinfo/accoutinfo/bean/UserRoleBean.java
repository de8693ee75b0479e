/*
 * Carries a single retail-permission flag, false until it is set, and renders it in toString as
 * UserRoleBean{retailPermission=...}.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.bean;

public class UserRoleBean {

    private boolean retailPermission;

    public boolean isRetailPermission() {
        return retailPermission;
    }

    public void setRetailPermission(boolean retailPermission) {
        this.retailPermission = retailPermission;
    }

    @Override
    public String toString() {
        return "UserRoleBean{" +
                "retailPermission=" + retailPermission +
                '}';
    }
}
