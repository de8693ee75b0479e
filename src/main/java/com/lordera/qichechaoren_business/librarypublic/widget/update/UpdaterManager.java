/*
 * Drives the app update flow. checkUpdate reads the static updateResponse set elsewhere and either
 * reports no update to callbackHandler or shows UpdateAPKDialog with this object as both button
 * listeners. Choosing update opens a progress dialog and starts a thread that streams the APK into
 * the app's files directory, posting progress and install messages to uiHandler. uiHandler updates
 * the bar, opens the installer, or forwards other codes to callbackHandler. Cancelling a forced
 * update shows a toast and ends the process two seconds later; cancelling an optional one reports
 * MSG_DONE.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlUpdateResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdaterManager implements View.OnClickListener {

    //====================常量定义======================

    public static final int MSG_ERROR = -1;
    /**
     * Codes 0, 9 and 10 reach callbackHandler through uiHandler's default branch; MSG_PROGRESS and
     * MSG_INSTALL are handled locally.
     */
    public static final int MSG_DONE = 0;
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_INSTALL = 2;

    public static final int MSG_DOWNLOAD_FAILED = 9;
    public static final int MSG_NO_UPDATE = 10;

    /**
     * Compared against updateResponse.getCode(): a forced update hides cancel and exits on cancel.
     */
    public static final int CODE_FORCE_UPDATE = -114;     //强制升级
    public static final int CODE_OPTIONAL_UPDATE = -115;  //可选升级
    public static final int MSG_IDLE = 0;

    public static final String UPDATE_DATE_KEY = "updatedate";
    public static final String UPDATE_AUTO_KEY = "updateauto";

    private Context context;
    private Handler callbackHandler;
    /**
     * Runs the delayed exit on the looper of the thread that built this manager.
     */
    private Handler delayHandler;

    //===================private variables================================
    private String downloadUrl = "";
    /**
     * Default name, replaced in checkUpdate before any download.
     */
    private String apkName = "QCCR.apk";
    private String apkPath = "";

    /**
     * Set by the progress dialog's cancel button; the download loop checks it after each chunk.
     */
    private boolean downloadCancelled = false;

    private UpdateAPKDialog updateDialog;

    private Dialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Percent 0 to 100, written by the download thread and read by uiHandler.
     */
    private int progress;
    private Thread downloadThread;

    /**
     * Static, so it is shared by all instances and must be set before checkUpdate.
     */
    public static TwlUpdateResponse updateResponse;

    //===================private handlers================================
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ERROR:
                    // Passes the string resource id in obj on to the caller.
                    callbackHandler.sendMessage(callbackHandler.obtainMessage(MSG_ERROR, msg.obj));
                    break;
                case MSG_PROGRESS:
                    // Reads the latest progress field rather than a message payload.
                    progressBar.setProgress(progress);
                    break;
                case MSG_INSTALL:
                    installApk();
                    break;
                default:
                    callbackHandler.sendEmptyMessage(msg.what);
                    break;
            }
        }
    };

    private Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection m = null;
            InputStream in = null;
            FileOutputStream out = null;
            try {
                //如果没有提供http的URL，则默认加上http
                if (!downloadUrl.startsWith("http")) {
                    downloadUrl = "http://".concat(downloadUrl);
                }
                URL url = new URL(downloadUrl);
                m = (HttpURLConnection) url.openConnection();
                m.connect();
                // Total size in bytes, used as the progress denominator.
                int contentLength = m.getContentLength();
                in = m.getInputStream();
                // Writes into the app's files directory under apkName, the same file apkPath
                // points to.
                out = context.openFileOutput(apkName,
                        Context.MODE_WORLD_READABLE);

                byte[] bytes = new byte[1024];
                int i = 0;
                int sum = 0;
                do {
                    i = in.read(bytes);
                    sum += i;
                    // Example: 512000 of 1024000 bytes gives 0.5 × 100 = 50.
                    progress = (int) (((float) sum / contentLength) * 100);
                    uiHandler.sendEmptyMessage(MSG_PROGRESS);

                    // read returns -1 at the end of the stream, so the install message is posted
                    // and the loop exits.
                    if (i <= 0) {
                        //所有字节读完，启动安装
                        uiHandler.sendEmptyMessage(MSG_INSTALL);
                        break;
                    } else {
                        out.write(bytes, 0, i);
                    }
                } while (!downloadCancelled);
                if (downloadCancelled) {
                    uiHandler.sendEmptyMessage(MSG_DONE);
                } else {
                    uiHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                }
                out.close();
                in.close();
            } catch (Exception e) {
                // Any failure closes the progress dialog and reports MSG_ERROR with the
                // failed-download string id.
                progressDialog.cancel();
                uiHandler.sendMessage(uiHandler.obtainMessage(UpdaterManager.MSG_ERROR, R.string.settingsfaildownload));
            } finally {
                // closeQuietly swallows IOException, so closing streams already closed above does
                // not throw here.
                closeQuietly(out);
                closeQuietly(in);
                if (m != null) {
                    m.disconnect();
                }
            }
        }
    };

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public UpdaterManager(Context context, Handler callbackHandler) {
        this.context = context;
        this.callbackHandler = callbackHandler;
        this.delayHandler = new Handler();
    }

    public void checkUpdate() {
        // A missing response, a code of 0 or a missing info block all count as no update.
        if (null == updateResponse) {
            uiHandler.sendEmptyMessage(MSG_NO_UPDATE);
        } else if (updateResponse.getCode() == 0 || updateResponse.getInfo() == null) {
            uiHandler.sendEmptyMessage(MSG_NO_UPDATE);
        } else {
            downloadUrl = updateResponse.getInfo().getUrl();
            // Example: app name App and version 1.2 give App.1.2.apk.
            apkName = context.getResources().getString(R.string.app_name) + "." + AppUtil.getVersionName(context) + ".apk";
            apkPath = context.getFilesDir() + File.separator + apkName;
            showUpdateDialog(updateResponse.getCode());
        }
    }

    private void showUpdateDialog(int code) {
        updateDialog = new UpdateAPKDialog(context, this, this, updateResponse.getInfo().getDesc(), code);
        // Neither back nor an outside touch closes it, so the user must press one of the buttons.
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("软件版本更新");
        LayoutInflater inflaterDl = LayoutInflater.from(context);
        View view = inflaterDl.inflate(R.layout.progress, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        builder.setView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A forced update exits the app; otherwise the flag makes the download loop stop
                // after its current chunk.
                if (null != updateResponse) {
                    if (updateResponse.getCode() == CODE_FORCE_UPDATE) {
                        exitAppWithToast();
                    } else {
                        dialog.dismiss();
                        downloadCancelled = true;
                    }
                }

            }
        });

        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        //开启下载
        startDownload();
    }

    private void startDownload() {
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    private void installApk() {
        File f = new File(apkPath);
        if (f.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A file URI with the APK MIME type asks the system to open the package installer.
            intent.setDataAndType(Uri.parse("file://" + f.toString()),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    private void exitAppWithToast() {
        // Prefers the server's message and falls back to a fixed welcome text when it is empty.
        String mes = ((null != updateResponse) && (!TextUtils.isEmpty(updateResponse.getMsg())))
                ? updateResponse.getMsg()
                : "欢迎升级后使用本应用,将有更好的体验!";
        Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
        // The 2000 ms delay lets the toast show before the process ends.
        delayHandler.postDelayed(new ExitAppRunnable(), 2000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both dialog buttons arrive here because the dialog got this object as both listeners.
        if (id == R.id.umeng_update_id_ok) {    // 点击"更新"
            updateDialog.dismiss();
            // 显示下载进度对话框
            showDownloadDialog();
        } else if (id == R.id.umeng_update_id_cancel) {   // 点击"取消"
            updateDialog.dismiss();
            if (updateResponse.getCode() == CODE_FORCE_UPDATE) {
                exitAppWithToast();
            } else {
                callbackHandler.sendEmptyMessage(MSG_DONE);
            }
        }
    }

    class ExitAppRunnable implements Runnable {

        @Override
        public void run() {
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
