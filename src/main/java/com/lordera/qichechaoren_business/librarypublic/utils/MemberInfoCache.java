package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

public class MemberInfoCache {

    private static MemberInfo memberInfo = new MemberInfo();

    private static MemberInfo getMemberInfo() {
        synchronized (MemberInfoCache.class) {
            if (memberInfo == null) {
                memberInfo = new MemberInfo();
            }
            return memberInfo;
        }
    }

    public static String getPhone2() {
        loadFromPrefs();
        return getMemberInfo().getPhone();
    }

    public static void setPhone2(String phone) {
        SpUtil.putString("KEY_TYPE_PHONE" + SpUtil.getInt("userId"), phone);
        getMemberInfo().setPhone(phone);
    }

    public static boolean isHasTPRole2() {
        loadFromPrefs();
        return getMemberInfo().isHasTPRole();
    }

    public static void setHasTPRole2(boolean hasTPRole) {
        SpUtil.putBoolean("KEY_TYPE_HASTPROLE" + SpUtil.getInt("userId"), hasTPRole);
        getMemberInfo().setHasTPRole(hasTPRole);
    }

    public static boolean isHasSetPwd2() {
        loadFromPrefs();
        return getMemberInfo().isHasSetPwd();
    }

    public static void setHasSetPwd2(boolean hasSetPwd) {
        SpUtil.putBoolean("KEY_TYPE_HASSETPWD" + SpUtil.getInt("userId"), hasSetPwd);
        getMemberInfo().setHasSetPwd(hasSetPwd);
    }

    public static String getFace2() {
        loadFromPrefs();
        return getMemberInfo().getFace();
    }

    public static void setFace2(String face) {
        SpUtil.putString("KEY_TYPE_FACE_ICON" + SpUtil.getInt("userId"), face);
        getMemberInfo().setFace(face);
    }

    public static boolean isHasSetPwd() {
        return isHasSetPwd2();
    }

    public static String getFace() {
        return getFace2();
    }

    public static void setFace(String face) {
        setFace2(face);
    }

    public static int getIsOnline2() {
        loadFromPrefs();
        return getMemberInfo().getIsOnline();
    }

    public static void setIsOnline2(int isOnline) {
        SpUtil.putInt("KEY_STORE_ONLINE" + SpUtil.getInt("userId"), isOnline);
        getMemberInfo().setIsOnline(isOnline);
    }

    public static String getCooperationType2() {
        loadFromPrefs();
        return getMemberInfo().getCooperationType();
    }

    public static void setCooperationType2(String cooperationType) {
        SpUtil.putString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId"), cooperationType);
        getMemberInfo().setCooperationType(cooperationType);
    }

    public static int getUserReceiptStatus2() {
        loadFromPrefs();
        return getMemberInfo().getUserReceiptStatus();
    }

    public static void setUserReceiptStatus2(int receiptStatus) {
        SpUtil.putInt("KEY_TYPE_USER_RECEIPT_STATUS" + SpUtil.getInt("userId"), receiptStatus);
        getMemberInfo().setUserReceiptStatus(receiptStatus);
    }

    public static String getUserReceiptStatusText2() {
        loadFromPrefs();
        return getMemberInfo().getUserReceiptStatusText();
    }

    public static void setUserReceiptStatusText2(String receiptStatusText) {
        SpUtil.putString("KEY_TYPE_USER_RECEIPT_STATUS_TEXT" + SpUtil.getInt("userId"), receiptStatusText);
        getMemberInfo().setUserReceiptStatusText(receiptStatusText);
    }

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

        setHasTPRole2(hasTPRole);
        setFace2(face);
        setHasSetPwd2(hasSetPwd);
        setIsOnline2(isOnline);
        setCooperationType2(cooperationType);
        setPhone2(phone);
        setUserReceiptStatus2(receiptStatus);
        setUserReceiptStatusText2(receiptStatusText);
    }

    public static void updateFromResponse(TwlResponse<MemberInfo> twlResponse) {
        setHasTPRole2(twlResponse.getInfo().isHasTPRole());
        setFace2(twlResponse.getInfo().getFace());
        setHasSetPwd2(twlResponse.getInfo().isHasSetPwd());
        setIsOnline2(twlResponse.getInfo().getIsOnline());
        setCooperationType2(twlResponse.getInfo().getCooperationType());
        setPhone2(twlResponse.getInfo().getPhone());
        setUserReceiptStatus2(twlResponse.getInfo().getUserReceiptStatus());
        setUserReceiptStatusText2(twlResponse.getInfo().getUserReceiptStatusText());
    }

    //清除MemberInfo
    public static void clearAll() {
        setHasTPRole2(false);
        setFace2("");
        setHasSetPwd2(false);
        setIsOnline2(0);
        setCooperationType2("");
        setPhone2("");
        setUserReceiptStatus2(0);
        setUserReceiptStatusText2("");
    }
}
