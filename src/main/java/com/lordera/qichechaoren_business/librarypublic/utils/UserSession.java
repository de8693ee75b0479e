/*
 * Keeps the signed-in user's details in one static LoginUserBean, mirrored to SpUtil keys and
 * pushed into the SuperUtils SDK. Most getters first call ensureLoaded, which refills the bean
 * from storage whenever its user id, session id or store id is missing, so values survive the bean
 * being empty. saveLogin writes a login response to storage, memory and the SDK; clearSession
 * resets storage to 0 or empty, sets in-memory ids to -1 and removes the SDK cookie;
 * restoreLoginState reloads everything from storage. Most setters change memory only, so a value
 * set that way lasts only until the next reload.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.text.TextUtils;

import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qichechaoren_business.librarypublic.bean.LoginUserBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;

public class UserSession {

    /**
     * The single shared copy of the user; it is never replaced, only mutated, and its fields may
     * be overwritten from SpUtil by any getter that triggers ensureLoaded.
     */
    private static final LoginUserBean loginUser = new LoginUserBean();

    public static void restoreLoginState() {
        int userId = SpUtil.getInt("userId");
        int store = SpUtil.getInt("storeId");
        int purchaseId = SpUtil.getInt("purchaseId");
        String phone = SpUtil.getString("phone_num");
        String userName = SpUtil.getString("userName");
        String storeName = SpUtil.getString("storename");
        String sessionId = SpUtil.getString("sessionId");
        boolean hasSaasAuth = SpUtil.getBoolean("KEY_HAS_SAAS", false);
        // The SDK is updated from the same stored ids that the bean is about to receive, so both
        // hold matching values.
        syncSuperUtils(userId, sessionId, purchaseId, store);


        boolean storePermission = SpUtil.getBoolean("storepermission", false);
        boolean wholesalePermission = SpUtil.getBoolean("purchasepermission", false);
        boolean retailPermission = SpUtil.getBoolean("retail_permission", false);

        String provinceAbbre = SpUtil.getString("SAVE_KEY_PROVINCEABBRE");
        // Cooperation type and online state are stored per user, so the key depends on the id read
        // above, e.g. user 42 reads "KEY_COOPERATION_TYPE42" and "KEY_STORE_ONLINE42".
        String cooperationType = SpUtil.getString("KEY_COOPERATION_TYPE" + userId);
        int isOnline = SpUtil.getIntWithDefault("KEY_STORE_ONLINE" + userId, 0);

        loginUser.setPhone(phone);
        loginUser.setHasSaas(hasSaasAuth);
        loginUser.setUserId(userId);
        loginUser.setStoreId(store);
        loginUser.setUserName(userName);
        loginUser.setStoreName(storeName);
        loginUser.setSessionId(sessionId);
        loginUser.setPurchaseId(purchaseId);
        loginUser.setStorePermission(storePermission);
        loginUser.setWholesalePermission(wholesalePermission);
        loginUser.setRetailPermission(retailPermission);
        // Unlike ensureLoaded, this sets the login flag to true without looking at the stored user
        // id.
        loginUser.setIsLogin(true);
        loginUser.setProvinceAbbre(provinceAbbre);
        loginUser.setCooperation_type(cooperationType);
        loginUser.setIsOnline(isOnline);
    }

    /**
     * Reloads the bean from storage only when it looks empty, so values held by a valid in-memory
     * session are left untouched. The reload does not read KEY_HAS_SAAS or retail_permission, and
     * it does not touch the SDK.
     */
    private static void ensureLoaded() {
        // Any one of the three checks triggers a full reload. After clearSession, memory ids are
        // -1, so the next getter reloads; storage then yields userId 0, which makes isLogin false.
        if(loginUser.getUserId() <= 0 || TextUtils.isEmpty(loginUser.getSessionId()) || loginUser.getStoreId() <= 0 ){
            int userId = SpUtil.getInt("userId");
            int store = SpUtil.getInt("storeId");
            int purchaseId = SpUtil.getInt("purchaseId");
            String phone = SpUtil.getString("phone_num");
            String userName = SpUtil.getString("userName");
            String storeName = SpUtil.getString("storename");
            String sessionId = SpUtil.getString("sessionId");
            boolean storePermission = SpUtil.getBoolean("storepermission", false);
            boolean wholesalePermission = SpUtil.getBoolean("purchasepermission", false);
            String cooperationType = SpUtil.getString("KEY_COOPERATION_TYPE" + userId);
            String provinceAbbre = SpUtil.getString("SAVE_KEY_PROVINCEABBRE");
            int isOnline = SpUtil.getIntWithDefault("KEY_STORE_ONLINE" + userId, 0);
            loginUser.setPhone(phone);
            loginUser.setUserId(userId);
            loginUser.setStoreId(store);
            loginUser.setUserName(userName);
            loginUser.setStoreName(storeName);
            loginUser.setSessionId(sessionId);
            loginUser.setPurchaseId(purchaseId);
            loginUser.setStorePermission(storePermission);
            loginUser.setWholesalePermission(wholesalePermission);
            loginUser.setCooperation_type(cooperationType);
            loginUser.setIsOnline(isOnline);
            loginUser.setProvinceAbbre(provinceAbbre);
            // Login state here is derived only from the stored user id being positive.
            if (userId > 0) {
                loginUser.setIsLogin(true);
            } else {
                loginUser.setIsLogin(false);
            }
        }
    }

    public static boolean isLogin(){
        ensureLoaded();
        return loginUser.isLogin();
    }

    /**
     * Memory only; nothing is written to SpUtil, so a later reload restores the stored state.
     */
    public static void setIsLogin(boolean isLogin){
        loginUser.setIsLogin(isLogin);
    }

    public static String getSessionId(){
        ensureLoaded();
        return loginUser.getSessionId();
    }

    public static void setSessionId(String sessionId){
        loginUser.setSessionId(sessionId);
    }

    public static long getPurchaseId(){
        ensureLoaded();
        return loginUser.getPurchaseId();
    }

    public static void setPurchaseId(long purchaseId){
        loginUser.setPurchaseId(purchaseId);
    }

    public static int getUserId(){
        ensureLoaded();
        return loginUser.getUserId();
    }

    /**
     * Memory only; a value of 0 or less makes the next ensureLoaded-calling getter reload every
     * field from storage, overwriting values set in memory.
     */
    public static void setUserId(int userId){
        loginUser.setUserId(userId);
    }

    public static boolean isStorePermission(){
        ensureLoaded();
        return loginUser.isStorePermission();
    }

    public static void setStorePermission(boolean isStorePermission){
        loginUser.setStorePermission(isStorePermission);
    }

    public static boolean isWholesalePermission(){
        ensureLoaded();
        return loginUser.isWholesalePermission();
    }

    public static void setWholesalePermission(boolean isWholesalePermission){
        loginUser.setWholesalePermission(isWholesalePermission);
    }

    /**
     * Reads storage directly and bypasses the bean, so setRetailPermission takes effect at once,
     * with no reload needed.
     */
    public static boolean isRetailPermission(){
        return SpUtil.getBoolean("retail_permission", false);
    }

    public static void setRetailPermission(boolean isRetailPermission){
        SpUtil.putBoolean("retail_permission", isRetailPermission);
    }

    public static String getUserName(){
        ensureLoaded();
        return loginUser.getUserName();
    }

    public static void setUserName(String userName){
        loginUser.setUserName(userName);
    }

    public static String getNickName(){
        ensureLoaded();
        return loginUser.getNickName();
    }

    public static void setNickName(String userName){
        loginUser.setNickName(userName);
    }

    public static String getStoreName(){
        ensureLoaded();
        return loginUser.getStoreName();
    }

    public static String getCooperationType(){
        ensureLoaded();
        return loginUser.getCooperation_type();
    }

    public static void setCooperationType(String cooperationType){
        loginUser.setCooperation_type(cooperationType);
    }

    public static int getIsOnline(){
        ensureLoaded();
        return loginUser.getIsOnline();
    }

    public static void setIsOnline(int isOnline){
        loginUser.setIsOnline(isOnline);
    }

    public static void setStoreName(String userName){
        loginUser.setStoreName(userName);
    }

    public static int getStoreId(){
        ensureLoaded();
        return loginUser.getStoreId();
    }

    public static void setStoreId(int storeId){
        loginUser.setStoreId(storeId);
    }

    public static String getPhone(){
        ensureLoaded();
        return loginUser.getPhone();
    }

    public static void setPhone(String phone){
        loginUser.setPhone(phone);
    }

    public static String getProvinceAbbre(){
        ensureLoaded();
        return loginUser.getProvinceAbbre();
    }

    public static void setProvinceAbbre(String provinceAbbre){
        loginUser.setProvinceAbbre(provinceAbbre);
    }

    public static void setHasSaas(boolean hasSaas) {
        loginUser.setHasSaas(hasSaas);
    }

    /**
     * Does not call ensureLoaded, so it returns whatever the bean holds, as set by
     * restoreLoginState, saveLogin, clearSession or setHasSaas.
     */
    public static boolean isHasSaas() {
        return loginUser.isHasSaas();
    }

    /**
     * The session id, which the web pages take as the login token.
     */
    public static String getToken() {
        return getSessionId();
    }

    /**
     * The phone of the signed-in account, offered as the contact number.
     */
    public static String getContactPhone() {
        return getPhone();
    }

    /**
     * Sets the store's online state and keeps it for the user, as saveLogin does.
     */
    public static void setIsOnline2(int isOnline) {
        setIsOnline(isOnline);
        // getUserId may reload the bean first; the resulting key, e.g. "KEY_STORE_ONLINE42" for
        // user 42, is the same one saveLogin writes and the loaders read.
        SpUtil.putInt("KEY_STORE_ONLINE" + getUserId(), isOnline);
    }

    /**
     * Storage is cleared first and memory second; the per-user cooperation-type and online keys
     * are left in storage.
     */
    public static void clearSession() {
        SpUtil.putInt("userId", 0);
        SpUtil.putInt("storeId", 0);
        SpUtil.putInt("purchaseId", 0);
        SpUtil.putString("userName", "");
        SpUtil.putString("password", "");
        SpUtil.putString("sessionId", "");
        SpUtil.putString("storename", "");
        SpUtil.putString("phone_num", "");
        SpUtil.putBoolean("purchasepermission", false);
        SpUtil.putBoolean("retail_permission", false);
        SpUtil.putBoolean("storepermission", false);
        SpUtil.putBoolean("retail_status", false);
        SpUtil.putString("KEY_SAVE_SELECTED", "");
        SpUtil.putString("SAVE_KEY_PROVINCEABBRE", "");
        SpUtil.putBoolean("KEY_HAS_SAAS", false);

        // Memory ids become -1 while storage holds 0; both fail ensureLoaded's check, so the next
        // getter reloads and finds no login.
        setUserId(-1);
        setStoreId(-1);
        setUserName("");
        setStoreName("");
        setSessionId("");
        setPhone("");
        setIsLogin(false);
        setHasSaas(false);
        setProvinceAbbre("");
        //SDK清空session
        SuperUtils.removeUSessionIdCookie();
    }

    /**
     * Order matters: SDK first, then storage, then memory, so that getUserName at the end finds
     * valid ids and does not trigger a reload. Every value is read from response.getInfo(), which
     * must be non-null.
     */
    public static void saveLogin(TwlResponse<LoginResponseInfo> response, String userName, String password) {
        syncSuperUtils(response.getInfo().getUserId(), response.getInfo().getSessionId(), response.getInfo().getPurchaseId(), response.getInfo().getStoreId());

        SpUtil.putInt("userId", response.getInfo().getUserId());
        SpUtil.putInt("storeId", response.getInfo().getStoreId());
        SpUtil.putBoolean("KEY_HAS_SAAS", response.getInfo().isHasSaasAuth());
        SpUtil.putInt("purchaseId", response.getInfo().getPurchaseId());
        SpUtil.putString("userName", userName);
        SpUtil.putString("sessionId", response.getInfo().getSessionId());
        SpUtil.putString("storename", response.getInfo().getStoreName());
        SpUtil.putBoolean("storepermission", response.getInfo().isStorePermission());
        SpUtil.putBoolean("purchasepermission", response.getInfo().isWholesalePermission());
        SpUtil.putBoolean("retail_permission", response.getInfo().isRetailPermission());
        SpUtil.putBoolean("SAVE_KEY_FIRST_LOGIN", response.getInfo().isNeedModifyPwd()); //是否第一次登录
        SpUtil.putString("phone_num", response.getInfo().getPhone());
        SpUtil.putBoolean("STAFF_ACCOUNT_KEY", response.getInfo().isEmployee());
        SpUtil.putString("SAVE_KEY_PROVINCEABBRE", response.getInfo().getProvinceAbbre());
        // Per-user keys are built from the response's user id, matching what restoreLoginState and
        // ensureLoaded read for that user.
        SpUtil.putInt("KEY_STORE_ONLINE" + response.getInfo().getUserId(), response.getInfo().getIsOnline());
        SpUtil.putString("KEY_COOPERATION_TYPE" + response.getInfo().getUserId(), response.getInfo().getCooperationType());

        setIsLogin(true);
        setUserId(response.getInfo().getUserId());
        setPurchaseId(response.getInfo().getPurchaseId());
        setStoreId(response.getInfo().getStoreId());
        setUserName(userName);
        setSessionId(response.getInfo().getSessionId());
        setStoreName(response.getInfo().getStoreName());
        setStorePermission(response.getInfo().isStorePermission());
        setWholesalePermission(response.getInfo().isWholesalePermission());
        setPhone(response.getInfo().getPhone());
        setIsOnline(response.getInfo().getIsOnline());
        setCooperationType(response.getInfo().getCooperationType());
        setProvinceAbbre(response.getInfo().getProvinceAbbre());
        setHasSaas(response.getInfo().isHasSaasAuth());
        // Writes a separate "username" key, distinct from the "userName" key above, holding the
        // name just set in memory.
        SpUtil.putString("username", UserSession.getUserName());
        SpUtil.putString("password", "");

    }

    /**
     * Passes all three ids to the SDK as decimal strings, e.g. storeId 0 becomes "0".
     */
    private static void syncSuperUtils(int userId, String sessionId, int purchaseId, int storeId) {
        //SDK保存登录的session
        SuperUtils.setUSessionId(sessionId);
        SuperUtils.setUserId(String.valueOf(userId));
        SuperUtils.setPurchase(String.valueOf(purchaseId));
        SuperUtils.setStoreId(String.valueOf(storeId));
    }

}
