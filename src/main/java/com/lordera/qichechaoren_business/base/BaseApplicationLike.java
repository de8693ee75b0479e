/*
 * Acts as the Tinker-loaded application delegate. onBaseContextAttached installs multidex and
 * Tinker before onCreate runs. onCreate stores the Application in a static field and tracks live
 * activities in a list it shares with InitManager. In the main process only, it then initialises
 * the IM, Bugly patching, EventBus, the map SDK, analytics, push and two routers. As an
 * uncaught-exception handler, it logs the failure and asks AppUtil to restart the app at
 * HomeActivity.
 */
package com.lordera.qichechaoren_business.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.shuzilm.core.Main;

import com.alibaba.wxlib.util.SysUtil;
import com.baidu.mapapi.SDKInitializer;
import com.evvatro.routelibrary.Router;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.lordera.qichechaoren_business.EventSubscriberIndex;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImBootstrap;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ChannelUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GrowingIOUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.service.PushIntentService;
import com.lordera.qichechaoren_business.service.PushService;

import app.route.AppRouteTable;
import app.route.DefaultRouteProcess;
import app.route.intent.RouteIntentProxy;

import java.util.LinkedList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BaseApplicationLike extends DefaultApplicationLike implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "BaseApplicationLike";

    /**
     * Null until onCreate has run, so getApplicationLike returns null before then.
     */
    private static Application mInstance;
    /**
     * Holds the activities that have been created and not yet destroyed, in creation order. It is
     * recreated in onCreate.
     */
    private static LinkedList<Activity> activityLinkedList;
    public BaseApplicationLike(Application application, int tinkerFlags,
                               boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                               long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }
    public static Application getApplicationLike(){
        return mInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = getApplication();
        // The list is created before the callbacks are registered, so the callbacks never see a
        // null list.
        activityLinkedList = new LinkedList<>();
        mInstance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activityLinkedList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d(TAG, "onActivityStarted: " + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityLinkedList.remove(activity);
            }
        });
        // Every process registers the lifecycle callbacks above, but only the process whose name
        // matches the package runs the SDK setup below.
        String processName = AppUtil.getProcessName(mInstance);
        // 仅在主进程中初始化
        if ("com.lordera.qichechaoren_business".equals(processName)) {
            SysUtil.setApplication(getApplication());

            ImBootstrap.init(getApplication());
            Beta.canNotifyUserRestart = true;
            /**
             * 设置开发设备，默认为false，上传补丁如果下发范围指定为“开发设备”，需要调用此接口来标识开发设备
             */
            Bugly.setIsDevelopmentDevice(mInstance, false);
            /**
             * 补丁回调接口，可以监听补丁接收、下载、合成的回调
             */
            Beta.betaPatchListener = new BetaPatchListener() {
                @Override
                public void onPatchReceived(String patchFileUrl) {
                    LogUtils.debugTag("bugly", "补丁下载地址" + patchFileUrl);
                }

                @Override
                public void onDownloadReceived(long savedLength, long totalLength) {
                    // The percentage guards against a zero total and multiplies before dividing in
                    // long arithmetic. For example, 512 saved of 2048 gives 512*100/2048 = 25,
                    // which logs as "25%".
                    LogUtils.debugTag("bugly", String.format(Locale.getDefault(),
                            "%s %d%%",
                            Beta.strNotificationDownloading,
                            (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
                }

                @Override
                public void onDownloadSuccess(String msg) {
                    LogUtils.debugTag("bugly", "补丁下载成功");
                }

                @Override
                public void onDownloadFailure(String msg) {
                    LogUtils.debugTag("bugly", "补丁下载失败");
                }

                @Override
                public void onApplySuccess(String msg) {
                    LogUtils.debugTag("bugly", "补丁应用成功");
                }

                @Override
                public void onApplyFailure(String msg) {
                    LogUtils.debugTag("bugly", "补丁应用失败");
                }

                @Override
                public void onPatchRollback() {

                }

            };
            // 设置Bugly的AppId
            Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
            // installDefaultEventBus builds the default EventBus with the generated subscriber
            // index. EventBus throws if a default bus already exists, so this must run before any
            // EventBus.getDefault call.
            EventBus.builder().addIndex(new EventSubscriberIndex()).installDefaultEventBus();
            SDKInitializer.initialize(mInstance);
            GrowingIOUtils.init(mInstance);
            PushUtil.getPushManager().initialize(getApplication().getApplicationContext(), PushService.class);
            PushUtil.getPushManager().registerPushIntentService(getApplication().getApplicationContext(), PushIntentService.class);
            InitManager.init(mInstance);
            // InitManager is given the same list object, so it sees activities as they are added
            // and removed.
            InitManager.setActivityLinkedList(activityLinkedList);
            //路由
            Router.setContext(mInstance);
            // The protocol prefix, route table and route process are set after the context, on the
            // same static Router.
            Router.setProtocolPrefix("qccrsh");
            Router.setRouteTable(new AppRouteTable());
            Router.setRouteProcess(new DefaultRouteProcess());
            //注册数盟
            initShuzilm();

            // This Router comes from the app's jumproute package and is a different class from the
            // one configured above. The "NATIVE" handler is added before init is called with the
            // route list interface.
            com.lordera.qichechaoren_business.jumproute.Router.addRoute("NATIVE", new RouteIntentProxy());
            com.lordera.qichechaoren_business.jumproute.Router.init(IOpenApiRouteList.class);
        }
    }

    /**
     * Registers with the channel from ChannelUtils and a null extension field. Any exception is
     * caught and ignored, so the jumproute setup after this call still runs.
     */
    private void initShuzilm() {
        try {
            /**
             * 此方法为注册数盟，传入渠道号，扩展字段传 null
             */
            Main.b(mInstance, ChannelUtils.getChannel(mInstance), null);
        } catch (Exception e) {

        }
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded once onCreate starts. Tinker is installed right after it.
        MultiDex.install(base);

        Beta.installTinker(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (e != null && t != null) {
            LogUtils.errorTag("uncaughtException", "exception = " + e.getMessage() + "||||" + " at Thread = " + t.getName());
        }
        AppUtil.restartApp(mInstance, HomeActivity.class, 500L);
    }

}
