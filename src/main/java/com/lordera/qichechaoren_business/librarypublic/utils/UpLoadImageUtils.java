/*
 * Uploads one image file with OkHttp as a multipart form field named "file" to the big-image
 * upload URL, with headers built from the app, device and UserSession. The JSON reply is parsed
 * into an UpdateImgResponse, and the result goes to an UpLoadImageResultListener, either as the
 * image URL taken from info or as failed().
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;

import app.config.ApiUrls;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.response.UpdateImgResponse;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传工具类
 *
 */
public class UpLoadImageUtils {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    private static final int REQUEST_NONE = 0;
    private static final String LOG_TAG = "UpdateImgUtil";
    private static final String IMAGE_MIME_TYPE = "image/*";
    private static final String API_TOKEN = "YOUR_API_TOKEN";

    /**
     * Each call makes its own OkHttpClient and returns at once. The result arrives later through
     * the listener, on the UI thread for checked responses and on OkHttp's callback thread for the
     * other failures.
     */
    public static void uploadImage(final Activity activity, File file, final UpLoadImageResultListener listener, int type) {
        final String requestUrl = ApiUrls.uploadImageBigFullUrl;
        OkHttpClient client = new OkHttpClient();

        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"" + "file" + "\"; filename=\"" + file.getName() + "\""), fileBody)
                .build();
        // Values prefixed with "" become strings, so a null session id or store id is sent as the
        // text "null".
        Request postRequest = new Request.Builder()
                .url(requestUrl)
                .addHeader("Source", "1")
                .addHeader("Channel", AppUtil.getChannel(InitManager.getApplication()))
                .addHeader("IMEI", AppUtil.getDeviceId(InitManager.getApplication()))
                .addHeader("storeId", "" + UserSession.getStoreId())
                .addHeader("UserId", "" + UserSession.getUserId())
                .addHeader("Version", AppUtil.getVersionName(InitManager.getApplication()))
                .addHeader("Net", "" + NetworkUtil.getNetworkType(InitManager.getApplication()))
                .addHeader("Token", API_TOKEN)
                .addHeader("SessionId", "" + UserSession.getSessionId())
                .post(requestBody)
                .build();
        // Catches only errors thrown while queueing the call. Failures after that arrive through
        // onFailure or onResponse.
        try {
            client.newCall(postRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.errorTag(LOG_TAG, "upload failed:" + e);
                    // The toast is posted to the UI thread, but failed() runs on the OkHttp thread
                    // and may run before the toast appears.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(activity, "上传图片失败");
                        }
                    });
                    listener.failed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtils.debugTag(LOG_TAG, "upload successed");
                    Gson gson = new Gson();

                    Reader reader = response.body().charStream();
                    if (reader == null) {
                        LogUtils.errorTag(LOG_TAG, response.message());
                        response.body().close();
                        listener.failed();
                        return;
                    }
                    final UpdateImgResponse updateImgResponse;
                    try {
                        // A parse error reports failed(). The finally block closes the body
                        // whether parsing worked or not.
                        updateImgResponse = gson.fromJson(reader, UpdateImgResponse.class);
                    } catch (Exception e) {
                        listener.failed();
                        return;
                    } finally {
                        response.body().close();
                    }
                    if (updateImgResponse != null) {
                        final int code = updateImgResponse.getCode();
                        final String msg = updateImgResponse.getMsg();
                        final String info = updateImgResponse.getInfo();
                        // With a null activity no UI-thread hop can be made, so neither failed()
                        // nor getImgUrl is called.
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // checkResponseCode returning true counts as an error and
                                    // reports failed(); otherwise info is passed on as the image
                                    // URL.
                                    if (ResponseUtil.checkResponseCode(activity, code, msg)) {
                                        listener.failed();
                                    } else {
                                        listener.getImgUrl(info);
                                    }
                                }
                            });
                        }

                    } else {
                        listener.failed();
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.errorTag(LOG_TAG, "updateImg error:" + e);
        }

    }

    public interface UpLoadImageResultListener {
        void getImgUrl(String url);

        void failed();
    }

}
