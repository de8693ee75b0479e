/*
 * Stores the store profile as JSON in SpUtil under a key that ends with the current user id, so
 * each user has a separate copy. Every getter first calls loadStoreInfo, which re-reads and
 * re-parses the stored JSON into the static storeInfo and falls back to an empty StoreInfoBean
 * when the parse gives null. Reads therefore reflect the latest saveStoreInfo for whichever user
 * is current. isOfflineStatus and getOnlineStatusText derive a status from the isOnline and
 * displayState fields.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qichechaoren_business.librarypublic.bean.StoreInfoBean;

/**
 * 商户信息管理
 */
public class StoreInfoUtil {
    private static StoreInfoBean storeInfo=new StoreInfoBean();

    public static StoreInfoBean loadStoreInfo() {
        // With user id "42", for example, the key is "SP_KEY_STORE_INFO42".
        String staffString = SpUtil.getString("SP_KEY_STORE_INFO"+UserSession.getUserId());
        StoreInfoBean fromJson = GsonUtils.fromJson(staffString, StoreInfoBean.class);
        // When GsonUtils returns null, storeInfo is reset to a fresh bean instead of keeping the
        // previous user's data.
        if(fromJson!=null){
            storeInfo = GsonUtils.fromJson(staffString, StoreInfoBean.class);
        }else{
            storeInfo = new StoreInfoBean();
        }
        return storeInfo;
    }


    public static void saveStoreInfo(StoreInfoBean newStoreInfo) {
        String staffString = GsonUtils.toJson(newStoreInfo);
        SpUtil.putString("SP_KEY_STORE_INFO"+UserSession.getUserId(), staffString);
    }

    public static String getStoreId() {
        loadStoreInfo();
        return storeInfo.getStoreId();
    }

    public static String getStoreName() {

        loadStoreInfo();

        return storeInfo.getStoreName();
    }


    public static String getTitlePhotoPath() {
        loadStoreInfo();

        return storeInfo.getTitlePhotoPath();
    }

    public static String getStoreDesc() {
        loadStoreInfo();

        return storeInfo.getStoreDesc();
    }

    public static boolean isAuthenticated() {
        loadStoreInfo();

        return storeInfo.isAuthentication();
    }

    public static long getAmount() {
        loadStoreInfo();
        return storeInfo.getAmount();
    }


    /**
     * 获取商户当前状态,参考 {@link #isOfflineStatus()} and {@link #getDisplayState()}
     * @return
     */
    public static int getOnlineState() {
        loadStoreInfo();
        return storeInfo.getIsOnline();
    }

    public static boolean isOfflineStatus() {
        loadStoreInfo();
        // isOnline values 1 and -1 count as online. Any other value, including 0, 2 and unknown
        // codes, counts as offline.
        if (storeInfo.getIsOnline() == 1 || storeInfo.getIsOnline() == -1) {
            return false;
        }
        return true;
    }

    public static String getOnlineStatusText() {
        loadStoreInfo();
        // Examples: isOnline 2 gives "已冻结"; isOnline 1 with displayState 0 gives "已歇业"; isOnline
        // -1 with displayState 5 keeps this default, "已下线".
        String statusStr = "已下线";
        if (StoreInfoUtil.isOfflineStatus()) {
            if (storeInfo.getIsOnline() == 0) {
                statusStr = "已下线";
            } else if (storeInfo.getIsOnline() == 2) {
                statusStr = "已冻结";
            }
        } else {
            if (storeInfo.getDisplayState() == 0) {
                statusStr = "已歇业";
            } else if (storeInfo.getDisplayState() == 1) {
                statusStr = "营业中";
            }
        }
        return statusStr;
    }

    public static int getDisplayState() {
        loadStoreInfo();
        return storeInfo.getDisplayState();
    }
    /**
     * 获取商户的状态
     * @return
     */
    public static int getStoreStatus() {
        loadStoreInfo();
        return storeInfo.getStoreStatus();
    }

    /**
     * 业务员电话
     */
    public static String getSalesManPhone() {
        loadStoreInfo();
        return storeInfo.getSalesManPhone();
    }

}
