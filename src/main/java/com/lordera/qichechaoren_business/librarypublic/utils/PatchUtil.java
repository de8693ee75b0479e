/*
 * Looks for and installs a hot-fix patch at startup. applyPatches first deletes the cached patch
 * when the stored version code is nonzero and below 70, then posts the app version, SDK level and
 * stored patch id to the patch list endpoint. If the first patch returned has a higher id than the
 * stored one, the old patch.apk in the cache directory is deleted and downloadPatch fetches the
 * new file on a background thread, records its id and version code in shared preferences, and
 * passes the file to PatchInstaller. The cache file and the two preference keys are the state
 * these steps share.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Application;
import android.os.Build;
import android.support.annotation.Keep;

import api.ApiUrls;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import hotfix.PatchInstaller;
import app.network.GsonRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PatchUtil {
    private static final String TAG = "PatchUtil";
    /**
     * 默认补丁号
     */
    private static final int DEFAULT_PATCH_CODE = 0;
    /**
     * 补丁apk文件名
     */
    private static final String PATCH_FILE_NAME = "patch.apk";
    /**
     * 版本号
     */
    private static final String KEY_VERSION_CODE = "version_code";
    /**
     * 补丁号
     */
    private static final String KEY_PATCH_CODE = "patch_code";

    private PatchUtil() {
    }

    /**
     * 应用补丁：本地升级清空补丁，清空后执行检查更新接口获取补丁
     */
    public static void applyPatches(Application application) {
        clearPatchOnVersionUpgrade(application);    //版本升级，删除本地补丁
        requestPatchList(application);      //网络获取补丁列表
    }

    /**
     * 版本升级，删除本地补丁
     */
    private static void clearPatchOnVersionUpgrade(Application application) {
        int localVersionCode = SharedPrefsUtil.getInt(application, KEY_VERSION_CODE, 0);

        // A stored value of 0 means no version has been recorded, so nothing is cleared. A stored
        // 65 deletes the patch, stores 70 and resets the patch code to 0; a stored 70 is left
        // alone.
        if (70 > localVersionCode && localVersionCode != 0) {
            File patch = new File(application.getApplicationContext().getCacheDir(), PATCH_FILE_NAME);
            if (patch.exists()) {
                patch.delete();
            }
            SharedPrefsUtil.putInt(application, KEY_VERSION_CODE, 70);
            SharedPrefsUtil.putInt(application, KEY_PATCH_CODE, DEFAULT_PATCH_CODE);
        }
    }

    /**
     * 请求补丁包
     */
    private static void requestPatchList(final Application application) {
        PatchQO qo = new PatchQO();
        qo.appVersion = "2.1.3";
        int clientPatchCode = SharedPrefsUtil.getInt(application, KEY_PATCH_CODE, DEFAULT_PATCH_CODE);
        qo.existPatchIds = new ArrayList<>();
        // Only a nonzero stored id is reported: the default 0 sends "[]", while a stored 5 sends
        // "[5]" through List.toString.
        if (DEFAULT_PATCH_CODE != clientPatchCode) {
            qo.existPatchIds.add(clientPatchCode);
        }
        qo.systemVersion = String.valueOf(Build.VERSION.SDK_INT);

        Map<String, String> postParams = new HashMap<>();
        postParams.put("systemVersion", qo.systemVersion);
        postParams.put("appVersion", qo.appVersion);
        // type comes from the PatchQO default of 2.
        postParams.put("type", String.valueOf(qo.type));
        postParams.put("existPatchIds", qo.existPatchIds.toString());

        GsonRequest request = new GsonRequest<>(1, ApiUrls.PATCH_LIST, postParams,
                new TypeToken<PatchResponse>() {
                }.getType(), new Response.Listener<PatchResponse>() {

            @Override
            public void onResponse(PatchResponse response) {
                if (response == null)
                    return;
                PatchResultRO info = response.info;
                // A missing or empty patch list keeps whatever patch is already installed.
                if (info == null || info.addPatch == null || info.addPatch.size() == 0)
                    return;
                try {
                    int localPatchCode = SharedPrefsUtil.getInt(application, KEY_PATCH_CODE, DEFAULT_PATCH_CODE);
                    // Only the first entry is considered: a server id of 7 against a stored 5
                    // downloads it, while 5 against 5 does nothing. The old file is deleted before
                    // the download starts.
                    if (info.addPatch.get(0).patchId > localPatchCode) { //如果服务器补丁包号大于客户端补丁包号，下载新的补丁包
                        File patch = new File(application.getApplicationContext().getCacheDir(), PATCH_FILE_NAME);
                        if (patch.exists()) { //存在老的补丁
                            patch.delete();
                        }
                        downloadPatch(info.addPatch.get(0), application);
                    }
                } catch (Exception e) {
                    // Any exception while reading the entries or the preferences is logged, and
                    // the stored state is left unchanged.
                    LogUtils.error(TAG, "get patch failed:" + e);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.warn(TAG, "Volley failed:" + error);
            }
        });


        RequestQueueUtil.getRequestQueue().add(request);

    }

    /**
     * 下载补丁包
     */
    private static void downloadPatch(final PatchRO patchRO, final Application application) {


        // OkHttp's execute() blocks, so the download runs on its own thread.
        new Thread(new Runnable() {

            @Override
            public void run() {

                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

                try {
                    okhttp3.Request myrequest = new okhttp3.Request.Builder().url(patchRO.content).build();
                    okhttp3.Response response = client.newCall(myrequest).execute();
                    try {
                        if (!response.isSuccessful()) {
                            LogUtils.warn(TAG, "download patch failed:" + response.code());
                            return;
                        }
                        File patchFile = new File(application.getApplicationContext().getCacheDir(), PATCH_FILE_NAME);
                        okio.BufferedSink bufferedSink = okio.Okio.buffer(okio.Okio.sink(patchFile));
                        try {
                            // writeAll copies the whole response body into the cache file; the
                            // sink is closed even if the copy fails.
                            bufferedSink.writeAll(response.body().source());
                        } finally {
                            bufferedSink.close();
                        }
                    } finally {
                        // The response is closed on every path, including the early return for a
                        // non-success status.
                        response.close();
                    }

                    // The preferences are updated only after the file is fully written; an
                    // IOException skips them, so the old id stays stored and a later start tries
                    // again. Version 70 is recorded so clearPatchOnVersionUpgrade keeps this
                    // patch.
                    SharedPrefsUtil.putInt(application, KEY_PATCH_CODE, patchRO.patchId);
                    SharedPrefsUtil.putInt(application, KEY_VERSION_CODE, 70);
                    // This path points to the same cache file that patchFile wrote.
                    PatchInstaller.install(application, application.getApplicationContext().getCacheDir() + "/" + PATCH_FILE_NAME);
                } catch (IOException e) {
                    LogUtils.logException(TAG, e);
                }

            }
        }).start();


    }


    /*****************内部的model******************
     * <p/>
     * 发起post请求的model
     */
    static class PatchQO {
        /**
         * Each field is copied into postParams by hand; type keeps its default of 2.
         */
        @Keep
        int type = 2;
        @Keep
        String systemVersion;
        @Keep
        String appVersion;
        @Keep
        List<Integer> existPatchIds;
    }

    /*****************内部的model******************
     * <p/>
     * 发起post收到返回内容
     */
    static class PatchResponse {
        @Keep
        int code;
        @Keep
        PatchResultRO info;
        @Keep
        String msg;
    }

    static class PatchResultRO {
        @Keep
        List<PatchRO> addPatch;
        @Keep
        List<Integer> delPatchIds;
    }

    static class PatchRO {
        /**
         * patchId is compared with the stored patch code, and content is used as the download URL.
         */
        @Keep
        int patchId;
        @Keep
        String patchDesc;
        @Keep
        String content;
    }

}
