/*
 * Static entry point for event recording and upload scheduling. start runs the setup in order:
 * preferences (which UploadUtils.init reads), queue loading, the server URL (which also starts
 * IntervalTimer), a foreground/background listener, a visit-start event, and activity watching.
 * Each recorded event becomes a model whose JSON goes both to the in-memory pending queue and,
 * asynchronously, to the on-disk log file. Page, fragment and view extras are kept through
 * ActivityWatcher or view tags and merged into page-show and page-hide events. canUpload gates
 * both the background flush and the timer resume.
 */
package com.evvatro.nebulaapi.utils;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.evvatro.nebulaapi.R;
import com.evvatro.nebulaapi.page.ModelFactory;
import com.evvatro.superapi.foreground.ForegroundChangeDispatcher;
import com.evvatro.superapi.foreground.ForegroundChangeListener;
import com.evvatro.superapi.log.Logger;

import java.util.HashMap;
import java.util.Map;

public final class NebulaUtils {

    private static final String TAG = "NebulaUtils";

    private NebulaUtils() {
    }

    /**
     * 初始化统计并记录启动事件
     */
    public static void start(Application application, String url) {
        // PrefStore must be initialised before UploadUtils.init, because loadConfig reads limits
        // through it and prefs stays null until init runs.
        PrefStore.init(application);
        UploadUtils.init();
        setServerUrl(url);
        registerForegroundListener();
        Map<String, Object> params = new HashMap<>();
        params.put("duration", 0L);
        params.put("otp", "");
        // The event is recorded after UploadUtils.init, so it is queued after the lines reloaded
        // from the previous run's log file.
        recordEvent("visit-start", application.getClass().getName(), params);
        new ActivityWatcher(application).register();
    }

    /**
     * 结束统计
     */
    public static void end() {
        IntervalTimer.stop();
    }

    // =============================调用此方法来记录数据===============================

    /**
     * 记录数据
     */
    public static void recordEvent(String et, String p, Map<String, ? extends Object> params) {
        try {
            // Exceptions from building or serialising the model are logged as a warning and
            // swallowed rather than passed to the caller.
            RecordUtils.writeModel(ModelFactory.createModel(et, p, params));
        } catch (Exception e) {
            Logger.t(TAG).w("record failed:" + e);
        }
    }

    /**
     * 记录json数据
     */
    public static void recordJson(String json) {
        // Null or empty strings are dropped. Each line goes to the in-memory queue that upload
        // batches are taken from, and to the log file from which UploadUtils.init reloads that
        // queue on the next start.
        if (!TextUtils.isEmpty(json)) {
            UploadUtils.addLog(json);
            RecordUtils.appendLog(json);
        }
    }

    /**
     * 获取页面栈的key
     */
    public static String[] getPageInfo(Activity activity) {
        return ActivityWatcher.getPreviousActivityKeys(activity);
    }

    /**
     * 向activity里面添加自定义的额外参数
     */
    public static void setPageParams(Activity activity, Map<String, String> extras) {
        ActivityWatcher.putActivityExtras(activity, extras);
    }

    /**
     * 向Fragment里面添加自定义的额外参数
     */
    public static void setFragmentParams(Fragment fragment, Map<String, String> extras) {
        ActivityWatcher.putFragmentExtras(fragment, extras);
    }

    /**
     * 向view里面添加自定义的额外参数，以tag形式放一个map
     */
    public static void setViewTag(View view, Map<String, String> extras) {
        // Stores the map under a resource-id tag key, so the view's plain setTag value is left
        // alone.
        view.setTag(R.id.nware_tag_key, extras);
    }

    /**
     * 向view里面添加自定义的额外参数
     */
    public static void setViewParams(View view, Map<String, String> extras) {
        // A null map is replaced with an empty HashMap, so ViewHelper always receives a non-null
        // map.
        ViewHelper.setParams(view, extras == null ? new HashMap<String, String>() : extras);
    }

    /**
     * 记录fragment显示
     */
    public static void onFragmentShow(Fragment fragment, String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", fragment.getClass().getName());
        params.put("title", title);

        params.put("pid", ActivityWatcher.getFragmentId(fragment));
        // The first two key parts are used as ppid and ppna, so getActivityKeyParts must return at
        // least two elements.
        String[] pageKeys = ActivityWatcher.getActivityKeyParts(fragment.getActivity());
        params.put("ppid", pageKeys[0]);
        params.put("ppna", pageKeys[1]);
        Map<String, String> ps1 = ActivityWatcher.getFragmentExtras(fragment);
        if (ps1 != null) {
            // Extras are merged last, so an extra named page, title, pid, ppid or ppna overrides
            // the computed value.
            params.putAll(ps1);
        }
        ExternalLogger.log("Nebula-" + TAG, fragment.getClass().getName() + " onFragmentShow页面额外数据：" + ps1);
        recordEvent("page-show", fragment.getClass().getName(), params);
    }

    /**
     * 记录fragment隐藏
     */
    public static void onFragmentHide(Fragment fragment, String title) {
        // Builds the same parameters as onFragmentShow and differs only in the event type, so key
        // changes must be made in both methods.
        Map<String, Object> params = new HashMap<>();
        params.put("page", fragment.getClass().getName());
        params.put("title", title);

        params.put("pid", ActivityWatcher.getFragmentId(fragment));
        String[] pageKeys = ActivityWatcher.getActivityKeyParts(fragment.getActivity());
        params.put("ppid", pageKeys[0]);
        params.put("ppna", pageKeys[1]);
        Map<String, String> extras = ActivityWatcher.getFragmentExtras(fragment);
        if (extras != null) {
            params.putAll(extras);
        }
        ExternalLogger.log("Nebula-" + TAG, fragment.getClass().getName() + " onFragmentHide页面额外数据：" + extras);
        recordEvent("page-hide", fragment.getClass().getName(), params);
    }

    /**
     * 移除Fragment的记录
     */
    public static void markFragment(Fragment fragment) {
        ActivityWatcher.removeFragment(fragment);
    }

    /**
     * 设置上报地址
     */
    private static void setServerUrl(String url) {
        UploadUtils.serverUrl = url;
        // Setting the URL also starts the periodic timer, so serverUrl is already assigned when
        // the first timed upload builds its request.
        resumeSession();
    }

    /**
     * 启动定时上报
     */
    static void resumeSession() {
        IntervalTimer.start();
    }

    /**
     * 注册前台、后台监听
     */
    private static void registerForegroundListener() {
        ForegroundChangeDispatcher.addListener(new ForegroundChangeListener() {
            @Override
            public void onAppFore2Back() {
                // When the app goes to background, the timer is stopped and the realtime queue is
                // flushed once; upload still applies the canUpload and in-progress checks.
                if (canUpload()) {
                    IntervalTimer.stop();
                    UploadUtils.upload(true);
                }
            }

            @Override
            public void onAppBack2Fore() {
                // The timer is restarted only while uploading is allowed, so a strategy of 0 or
                // exhausted retries keep it stopped after returning to foreground.
                if (canUpload()) {
                    resumeSession();
                }
            }
        });
    }

    /**
     * 根据上传策略以及超过设定的失败次数来决定是否能够发起上传
     */
    static boolean canUpload() {
        // isReload becomes true once two hours have passed since the last realtime failure; it
        // lifts the retry limit without resetting failCount.
        boolean isReload = System.currentTimeMillis() - UploadUtils.lastFailTime > UploadUtils.SESSION_TIMEOUT_MS;
        // Example with maxFailRetry 3: failCount 2 allows an upload, while failCount 3 allows one
        // only if the last failure is over two hours old. A strategy of 0 blocks uploads in every
        // case.
        boolean isExceed = UploadUtils.failCount < UploadUtils.maxFailRetry || isReload;
        return UploadUtils.uploadStrategy != 0 && isExceed;
    }

}
