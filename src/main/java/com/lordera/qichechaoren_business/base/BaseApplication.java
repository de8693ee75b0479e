package com.lordera.qichechaoren_business.base;

import android.content.Context;

import com.lordera.qccr.network.RequestQueue;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Application that the manifest names: Tinker's loader application, which creates the
 * delegate {@link BaseApplicationLike} and hands it every lifecycle call. The older screens reach
 * the application, its context and the app's request queue through the static members here.
 */
public class BaseApplication extends TinkerApplication {
    /** The app's request queue (RequestQueueUtil's), set once the delegate has started the app. */
    public static RequestQueue requestQueue;
    /** The same queue, under the name some older screens use to cancel their requests. */
    public static RequestQueue requestManager;

    private static BaseApplication instance;

    public BaseApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.lordera.qichechaoren_business.base.BaseApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The delegate hands the application to InitManager only in the main process, and the
        // shared queue is built from it; other processes keep no queue.
        if (InitManager.getApplication() != null) {
            requestQueue = RequestQueueUtil.getRequestQueue();
            requestManager = requestQueue;
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
