/*
 * Runs a log-upload command: it copies the current log file into the app's data directory and,
 * when the network condition holds, posts that copy as a multipart form. The endpoint comes from a
 * system property or the host name. The command status goes to 1 before the copy and to 3 once the
 * upload is queued. The outcome reply (1 on success, 2 on failure) is sent later from the OkHttp
 * callback, keyed by the fourth '_'-separated part of the command name. A failed copy replies 2 at
 * once with the exception text.
 */
package com.evvatro.superapi.cmd.processor;

import android.text.TextUtils;

import com.evvatro.superapi.cmd.CMDBean;
import com.evvatro.superapi.cmd.CMDProcessor;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.log.Logger;
import com.evvatro.superapi.utils.FileUtils;
import com.evvatro.superapi.utils.NetworkUtils;
import com.evvatro.superapi.utils.SuperUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Log upload processor
 * <p>
 * Copies the log file and uploads it when the current network matches the
 * requested one (0: any connected network).
 */
public final class LogUploadProcessor implements Processor {

    private static final String TAG = "LogUploadProcessor";

    private static final String UPLOAD_URL_CS = "http://logs-test.example/UploadLog/upload";
    private static final String UPLOAD_URL_HUIDU = "http://logs-staging.example/UploadLog/upload";
    private static final String UPLOAD_URL_ONLINE = "https://logs.example/UploadLog/upload ";

    @Override
    public void processCMD(CMDBean cmdBean) {

        OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 0 * 1, "");

        CMDProcessor.refreshCMDStatus(cmdBean.cmdName, 1);

        // The millisecond timestamp keeps each copy's name distinct (copyLog-<millis>.txt); only a
        // successful upload deletes it.
        String logPath = SuperUtils.getApplication().getApplicationContext().getApplicationInfo().dataDir
                + File.separator + "copyLog-" + System.currentTimeMillis() + ".txt";

        try {

            FileUtils.copyFile(Logger.getSetting().getLogFileName(), logPath);

            int network = cmdBean.network;
            int currentNetwork = NetworkUtils.getNetworkType();

            // Uploads when the current type equals the requested one, or when the request is 0 and
            // the current type is not -1. For example, requested 0 with current 1 uploads, but
            // requested 2 with current 1 does not.
            if (currentNetwork == network || (currentNetwork != -1 && network == 0)) {
                uploadLog(cmdBean.cmdName, logPath);
                CMDProcessor.refreshCMDStatus(cmdBean.cmdName, 3);
            }

        } catch (IOException e) {
            Logger.t(TAG).w(e.toString());
            OKHttpUtils.replyApocalypse(cmdBean.getCmdId(), 2 * 1, e.toString());
        }

    }

    private void uploadLog(final String cmd, final String logPath) {

        // The command name needs at least four '_'-separated parts: for "a_b_c_42", index 3 is
        // "42", sent as commandId and used for every reply below. Fewer parts throw
        // ArrayIndexOutOfBoundsException, which the IOException catch in processCMD does not
        // handle.
        final String[] commondId = cmd.split("_");

        // Falls back to the device id when the user id is null or empty.
        String userId = TextUtils.isEmpty(SuperUtils.getUserId()) ? SuperUtils.getDevId() : SuperUtils.getUserId();

        final File fileLog = new File(logPath);

        // The file is read when OkHttp writes the body, so the copy must still exist when the call
        // is sent.
        RequestBody fileBody = RequestBody.create
                (MediaType.parse("application/octet-stream"), fileLog);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("commandId", commondId[3])
                .addFormDataPart("userId", userId)
                .addFormDataPart("applicationPlatform", String.valueOf(SuperUtils.getAppType()))
                .addFormDataPart("systemPlatform", "1")
                .addFormDataPart("appVersion", SuperUtils.getAppVersion())
                .addFormDataPart("deviceId", SuperUtils.getDevId());

        builder.addFormDataPart("file", "log.txt", fileBody);

        String domainHost = SuperUtils.getHost();

        String uploadUrl;
        // The log_upload_url setting (like database_url for the API) points the upload at a server
        // of this machine. Without it, the host name picks the endpoint: test hosts first, then
        // staging ("huidu"), and production otherwise.
        if (System.getProperty("log_upload_url") != null) {
            uploadUrl = System.getProperty("log_upload_url");
        } else if (domainHost.contains("trunk") || domainHost.contains("dev") || domainHost.contains("test")) {
            uploadUrl = UPLOAD_URL_CS;
        } else if (domainHost.contains("huidu")) {
            uploadUrl = UPLOAD_URL_HUIDU;
        } else {
            uploadUrl = UPLOAD_URL_ONLINE;
        }

        MultipartBody requestBody = builder.build();

        Request request = new Request.Builder().url(uploadUrl).method("POST", requestBody).build();
        // A fresh client with default settings is used here rather than
        // OKHttpUtils.getOkHttpClient().
        OkHttpClient client = new OkHttpClient();

        // enqueue returns at once, so processCMD sets status 3 before either callback runs on an
        // OkHttp thread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.t(TAG).w("upload log file failed:" + e);
                OKHttpUtils.replyApocalypse(commondId[3], 2 * 1, "upload failed:" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        Logger.t(TAG).w("upload log file failed:" + response);
                        OKHttpUtils.replyApocalypse(commondId[3], 2 * 1, "upload failed:" + response.code());
                        return;
                    }
                    Logger.t(TAG).d("upload log file success:" + response);
                    // Only a 2xx answer deletes the copy; any failure leaves it in the data
                    // directory.
                    fileLog.delete();
                    OKHttpUtils.replyApocalypse(commondId[3], 1 * 1, "");
                } finally {
                    response.close();
                }
            }

        });
    }
}
