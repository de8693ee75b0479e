/*
 * Read-only holder of the login answer: there is no setter or constructor, so each field is filled
 * only by reflection from the answer key of the same name, and renaming a field breaks that
 * mapping while getter names play no part. A key the server leaves out reads as false for a flag,
 * 0 for an id and null for a String, and nothing here marks it as absent.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

/**
 * The info of the login answer: the session, the user and store ids, and the
 * account flags (permissions, employee, temporary account, SaaS, need to change password).
 * UserSession stores it; LoginPresenter and RegisterPresenter read it.
 */
public class LoginResponseInfo {
    private int userId;
    private int storeId;
    private String sessionId;
    private String storeName;
    private int purchaseId;
    private boolean temporaryAccount;
    private boolean hasSaasAuth;
    private boolean storePermission;
    private boolean wholesalePermission;
    private boolean retailPermission;
    private boolean needModifyPwd;
    private String phone;
    private boolean employee;
    private String provinceAbbre;
    /**
     * isOnline is an int, not a boolean like the other account flags, and its getter keeps the
     * "is" inside the name.
     */
    private int isOnline;
    private String cooperationType;

    public int getUserId() {
        return userId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public boolean isTemporaryAccount() {
        return temporaryAccount;
    }

    public boolean isHasSaasAuth() {
        return hasSaasAuth;
    }

    public boolean isStorePermission() {
        return storePermission;
    }

    public boolean isWholesalePermission() {
        return wholesalePermission;
    }

    public boolean isRetailPermission() {
        return retailPermission;
    }

    public boolean isNeedModifyPwd() {
        return needModifyPwd;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isEmployee() {
        return employee;
    }

    public String getProvinceAbbre() {
        return provinceAbbre;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getCooperationType() {
        return cooperationType;
    }
}
