// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// init records the application and app key; kits are plain objects.
package com.alibaba.mobileim;

import android.app.Application;

/**
 * IM SDK entry point: initialization and IM kits per account.
 */
public class YWAPI {
    private static String sAppKey;

    private YWAPI() {
    }

    public static void init(Application application, String appKey) {
        sAppKey = appKey;
        YWChannel.setApplication(application);
    }

    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        return new YWIMKit(userId, appKey);
    }
}
