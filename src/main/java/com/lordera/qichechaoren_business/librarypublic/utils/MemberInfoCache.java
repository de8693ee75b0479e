/*
 * Keeps the logged-in member's profile fields in shared preferences, under keys suffixed with the
 * current userId, and mirrors them in one static MemberInfo. Every getter first reloads all eight
 * values for the current userId and pushes them through the setters, so the prefs are the source
 * of truth and the in-memory copy is rewritten on each read. Setters write the prefs first, then
 * the object. updateFromResponse and clearAll go through the same setters, so they also persist.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

public class MemberInfoCache {

    /**
     * Shared in-memory copy; loadFromPrefs overwrites it before every getter returns a field from
     * it.
     */
    private static MemberInfo memberInfo = new MemberInfo();

    /**
     * Recreates the instance under the class lock if the field is ever null, so callers always get
     * an object.
     */
    private static MemberInfo getMemberInfo() {
        synchronized (MemberInfoCache.class) {
            if (memberInfo == null) {
                memberInfo = new MemberInfo();
            }
            return memberInfo;
        }
    }

    /**
     * Each getter costs eight prefs reads and eight writes, since loadFromPrefs reloads every
     * field, not just the one returned.
     */
    public static String getPhone() {
        loadFromPrefs();
        return getMemberInfo().getPhone();
    }

    public static void setPhone(String phone) {
        // The key is the constant plus the userId read at this moment; for example, userId 42
        // gives "KEY_TYPE_PHONE42". Changing userId in prefs switches which set of values every
        // method reads and writes.
        SpUtil.putString("KEY_TYPE_PHONE" + SpUtil.getInt("userId"), phone);
        getMemberInfo().setPhone(phone);
    }

    public static boolean isHasTPRole() {
        loadFromPrefs();
        return getMemberInfo().isHasTPRole();
    }

    public static void setHasTPRole(boolean hasTPRole) {
        SpUtil.putBoolean("KEY_TYPE_HASTPROLE" + SpUtil.getInt("userId"), hasTPRole);
        getMemberInfo().setHasTPRole(hasTPRole);
    }

    public static boolean isHasSetPwd() {
        loadFromPrefs();
        return getMemberInfo().isHasSetPwd();
    }

    public static void setHasSetPwd(boolean hasSetPwd) {
        SpUtil.putBoolean("KEY_TYPE_HASSETPWD" + SpUtil.getInt("userId"), hasSetPwd);
        getMemberInfo().setHasSetPwd(hasSetPwd);
    }

    public static String getFace() {
        loadFromPrefs();
        return getMemberInfo().getFace();
    }

    public static void setFace(String face) {
        SpUtil.putString("KEY_TYPE_FACE_ICON" + SpUtil.getInt("userId"), face);
        getMemberInfo().setFace(face);
    }

    public static int getIsOnline() {
        loadFromPrefs();
        return getMemberInfo().getIsOnline();
    }

    public static void setIsOnline(int isOnline) {
        SpUtil.putInt("KEY_STORE_ONLINE" + SpUtil.getInt("userId"), isOnline);
        getMemberInfo().setIsOnline(isOnline);
    }

    public static String getCooperationType() {
        loadFromPrefs();
        return getMemberInfo().getCooperationType();
    }

    public static void setCooperationType(String cooperationType) {
        SpUtil.putString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId"), cooperationType);
        getMemberInfo().setCooperationType(cooperationType);
    }

    public static int getUserReceiptStatus() {
        loadFromPrefs();
        return getMemberInfo().getUserReceiptStatus();
    }

    public static void setUserReceiptStatus(int receiptStatus) {
        SpUtil.putInt("KEY_TYPE_USER_RECEIPT_STATUS" + SpUtil.getInt("userId"), receiptStatus);
        getMemberInfo().setUserReceiptStatus(receiptStatus);
    }

    public static String getUserReceiptStatusText() {
        loadFromPrefs();
        return getMemberInfo().getUserReceiptStatusText();
    }

    public static void setUserReceiptStatusText(String receiptStatusText) {
        SpUtil.putString("KEY_TYPE_USER_RECEIPT_STATUS_TEXT" + SpUtil.getInt("userId"), receiptStatusText);
        getMemberInfo().setUserReceiptStatusText(receiptStatusText);
    }

    /**
     * Reads every field for the current userId before writing any, then stores them back through
     * the setters, which rewrites the same prefs values and refreshes the MemberInfo. Missing
     * booleans read as false; missing ints and strings take SpUtil's defaults.
     */
    private static void loadFromPrefs() {

        int userId = SpUtil.getInt("userId");

        boolean hasTPRole = SpUtil.getBoolean("KEY_TYPE_HASTPROLE" + userId, false);
        boolean hasSetPwd = SpUtil.getBoolean("KEY_TYPE_HASSETPWD" + userId, false);
        String face = SpUtil.getString("KEY_TYPE_FACE_ICON" + userId);
        int isOnline = SpUtil.getInt("KEY_STORE_ONLINE" + userId);

        String cooperationType = SpUtil.getString("KEY_COOPERATION_TYPE" + userId);

        String phone = SpUtil.getString("KEY_TYPE_PHONE" + userId);

        int receiptStatus = SpUtil.getInt("KEY_TYPE_USER_RECEIPT_STATUS" + userId);
        String receiptStatusText = SpUtil.getString("KEY_TYPE_USER_RECEIPT_STATUS_TEXT" + userId);

        setHasTPRole(hasTPRole);
        setFace(face);
        setHasSetPwd(hasSetPwd);
        setIsOnline(isOnline);
        setCooperationType(cooperationType);
        setPhone(phone);
        setUserReceiptStatus(receiptStatus);
        setUserReceiptStatusText(receiptStatusText);
    }

    /**
     * getInfo() must be non-null. Each field is written to prefs for the current userId and to the
     * cached object.
     */
    public static void updateFromResponse(TwlResponse<MemberInfo> twlResponse) {
        setHasTPRole(twlResponse.getInfo().isHasTPRole());
        setFace(twlResponse.getInfo().getFace());
        setHasSetPwd(twlResponse.getInfo().isHasSetPwd());
        setIsOnline(twlResponse.getInfo().getIsOnline());
        setCooperationType(twlResponse.getInfo().getCooperationType());
        setPhone(twlResponse.getInfo().getPhone());
        setUserReceiptStatus(twlResponse.getInfo().getUserReceiptStatus());
        setUserReceiptStatusText(twlResponse.getInfo().getUserReceiptStatusText());
    }

    //清除MemberInfo
    public static void clearAll() {
        // Resets only the current userId's keys, to false, empty string or 0; values stored for
        // other userIds stay.
        setHasTPRole(false);
        setFace("");
        setHasSetPwd(false);
        setIsOnline(0);
        setCooperationType("");
        setPhone("");
        setUserReceiptStatus(0);
        setUserReceiptStatusText("");
    }
}
