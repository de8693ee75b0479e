/*
 * Sets up app-wide services at start-up and keeps static handles to the Application, an activity
 * list and a shared SoundPool. init must run first, since it stores the Application that the
 * logger and sound pool setup read. It then configures ALog and builds the SDK header on an I/O
 * thread, which also starts SuperUtils and NebulaUtils. Finally it queues third-party setup in an
 * appinit flow and loads the tip sound.
 */
package com.lordera.qichechaoren_business.librarypublic;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.media.SoundPool;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import cn.zhaiyifan.appinit.Task;

import com.growingio.android.sdk.collection.GrowingIO;
import com.evvatro.nebulaapi.utils.NebulaUtils;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.ALog;
import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.SuperUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.lordera.qichechaoren_business.librarypay.R;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ChannelUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import app.config.ApiUrls;

import net.danlew.android.joda.JodaTimeAndroid;

import java.io.IOException;
import java.util.LinkedList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Keep
public class InitManager {
    private static Application mApplication;
    /**
     * Supplied from outside through setActivityLinkedList; it stays null until then.
     */
    private static LinkedList<Activity> activityLinkedList;
    static final String TAG = "InitManager";
    //声明全局的sound
    static SoundPool mSoundPool = null;

    /**
     * Shared-preference key for the boolean written by getNebulaSwitch and read during SDK setup.
     */
    public static final String NEBULA_SWITCH = "nebula_switch";
    //免拦截开关状态
    static final int STATUS_DELETE = 0; //关 走h5
    static final int STATUS_NORMAL = 1; //开 走原生


    public static Application getApplication() {
        return mApplication;
    }

    public static void setApplication(Application application) {
        InitManager.mApplication = application;
    }

    public static void init(Application application) {
        // Must come before initALog and initSoundPool, which both use mApplication.
        setApplication(application);
        // 同步初始化
        initALog();
        initSuperSDK(application);
        // 异步初始化
        asyncInit(application);
        syncInit(application);
        initSoundPool();
    }

    public static void setActivityLinkedList(LinkedList<Activity> list) {
        activityLinkedList = list;
    }

    public static LinkedList<Activity> getActivityLinkedList() {
        return activityLinkedList;
    }

    private static void syncInit(Application application) {
    }

    public static SoundPool getSoundPool() {
        return mSoundPool;
    }

    private static void initSoundPool() {
        // Plays one stream at a time on the system stream type. SoundPool.load is asynchronous, so
        // the tip sound may not be ready right after init returns.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mSoundPool.load(mApplication, R.raw.audio_tip, 1);
    }


    /**
     * Builds the SuperUtils header and initializes the SDK off the main thread. Both the header
     * build and the subscriber run on Schedulers.io, and any error is only logged as a warning.
     */
    private static void initSuperSDK(final Application application) {
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                emitHeader((Subscriber<? super SuperUtils.SuperHeader>) o);
            }

            void emitHeader(Subscriber<? super SuperUtils.SuperHeader> subscriber) {
                SuperUtils.SuperHeader superHeader = new SuperUtils.SuperHeader();
                superHeader.areaId = "";
                superHeader.awakeChannel = "";
                superHeader.channel = ChannelUtils.getChannel(application);
                superHeader.devId = GrowingIO.getInstance().getDeviceId();
                superHeader.position = "";
                // If GrowingIO throws while reading the session id, a fixed session id is used so
                // the header is still emitted.
                try {
                    superHeader.sessionId = GrowingIO.getInstance().getSessionId();
                    Log.v(TAG, "sessionId===>" + superHeader.sessionId);
                } catch (Exception e) {
                    superHeader.sessionId = "359bbfc1-3475-4c90-8604-78e959eb004a";
                }
                // The header type is fixed at 2 and the host is ApiUrls.baseUrl; area, awake
                // channel and position are sent empty.
                superHeader.type = 2;
                superHeader.host = ApiUrls.baseUrl;
                subscriber.onNext(superHeader);
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(new Action1() {
            @Override
            public void call(Object o) {
                initSdk((SuperUtils.SuperHeader) o);
            }

            void initSdk(SuperUtils.SuperHeader header) {

                SuperUtils.init(application, header, BuildConfig.DEBUG, ApiUrls.getHostSuffix());
                SpUtil.getBoolean(InitManager.NEBULA_SWITCH, false);
                NebulaUtils.start(application, "https://api.shop.example");
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                logError((Throwable) o);
            }

            void logError(Throwable throwable) {
                Logger.t(TAG).w(throwable.getMessage());
            }
        });
    }


    public static void initALog() {
        // Both the log switch and the console switch follow BuildConfig.DEBUG, so they are off in
        // release builds. File logging is off in every build.
        String config = ALog.init(mApplication).setLogSwitch(BuildConfig.DEBUG).setConsoleSwitch(BuildConfig.DEBUG).setGlobalTag(null)
                .setLogHeadSwitch(false).setLog2FileSwitch(false).setDir("").setFilePrefix("")
                .setBorderSwitch(true).setConsoleFilter(Log.VERBOSE).setFileFilter(Log.VERBOSE).setStackDeep(1).toString();
        ALog.d(config);
    }

    private static void getNebulaSwitch(){
       // Sends request type 1 to the point status url with no params. The switch is stored as true
       // only when info is exactly "0"; a null response or null info leaves the stored value as it
       // was.
       new HttpRequest(TAG).request(1, ApiUrls.pointStatusUrl,  null, new JsonCallback<StringResponse>() {
           @Override
           public void onResponse(StringResponse response) throws IOException {
               if (response != null && response.getInfo() != null) {
                   SpUtil.putBoolean(NEBULA_SWITCH, TextUtils.equals("0",response.getInfo()));
               }
           }

           @Override
           public void onFailure(Exception e) {
               Logger.t(TAG).w(e.getMessage());
           }
       });
    }

    private static void asyncInit(final Application application) {
        // The appinit library is initialized before the Flow is built and started.
        cn.zhaiyifan.appinit.Init.init(application);
        // 合并其他不影响启动页的第三方异步初始化
        Task others = new Task("others") {
            @Override
            protected void start() {
                JodaTimeAndroid.init(application);
                CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
            }

        };

        // 业务初始化流程
        cn.zhaiyifan.appinit.Flow business = new cn.zhaiyifan.appinit.Flow("business");

        // The combined Joda-Time and Bugly task is registered at level 1 of the business flow,
        // which Init.start then runs.
        business.addTask(1, others);


        // 启动初始化流程
        cn.zhaiyifan.appinit.Init.start(business);
    }
}
