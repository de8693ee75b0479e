/*
 * A mutable holder for the signed-in user's data: phone, user and store ids, names, session id,
 * purchase id, three permission flags, province abbreviation, cooperation type, online state,
 * login state and nickname. Each field has a plain setter with no checks and no locking, so code
 * that shares one instance between threads must coordinate access itself.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * The logged-in user as UserSession keeps it in memory and in preferences: ids, names,
 * session id and the permission flags taken from the login answer.
 */
public class LoginUserBean {
    private String phone;
    /**
     * Like the other boolean flags, this defaults to false, so a newly made bean reports no access
     * until a setter says otherwise.
     */
    private boolean hasSaas;
    /**
     * userId and storeId are int while purchaseId is a long; an id above Integer.MAX_VALUE would
     * not fit these two.
     */
    private int userId;
    private int storeId;
    private String userName;
    private String storeName;
    /**
     * Starts as null; nothing here requires it to be set before getSessionId is read.
     */
    private String sessionId;
    private long purchaseId;
    private boolean storePermission;
    private boolean wholesalePermission;
    private boolean retailPermission;
    private String provinceAbbre;
    private String cooperation_type;
    /**
     * An int code kept as given; this class gives its values no meaning.
     */
    private int isOnline;
    /**
     * False by default and changed only through setIsLogin.
     */
    private boolean login;
    private String nickName;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHasSaas() {
        return hasSaas;
    }

    public void setHasSaas(boolean hasSaas) {
        this.hasSaas = hasSaas;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public boolean isStorePermission() {
        return storePermission;
    }

    public void setStorePermission(boolean storePermission) {
        this.storePermission = storePermission;
    }

    public boolean isWholesalePermission() {
        return wholesalePermission;
    }

    public void setWholesalePermission(boolean wholesalePermission) {
        this.wholesalePermission = wholesalePermission;
    }

    public void setRetailPermission(boolean retailPermission) {
        this.retailPermission = retailPermission;
    }

    public String getProvinceAbbre() {
        return provinceAbbre;
    }

    public void setProvinceAbbre(String provinceAbbre) {
        this.provinceAbbre = provinceAbbre;
    }

    public String getCooperation_type() {
        return cooperation_type;
    }

    public void setCooperation_type(String cooperation_type) {
        this.cooperation_type = cooperation_type;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isLogin() {
        return login;
    }

    public void setIsLogin(boolean login) {
        this.login = login;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
