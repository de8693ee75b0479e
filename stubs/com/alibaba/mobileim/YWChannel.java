// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// gives the application recorded by YWAPI.init.
package com.alibaba.mobileim;

import android.app.Application;

/**
 * Global state of the IM SDK: the application it was initialized with.
 */
public class YWChannel {
    private static Application sApplication;

    private YWChannel() {
    }

    static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * The application given to {@link YWAPI#init}, or null before that.
     */
    public static Application getApplication() {
        return sApplication;
    }
}
