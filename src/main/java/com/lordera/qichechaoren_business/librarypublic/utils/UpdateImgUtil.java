/*
 * Takes or picks a photo, crops it, saves it and uploads it as multipart form data, reporting the
 * resulting URL through a callback. The flow spans several activity results. The caller launches
 * the camera or gallery, onActivityResult sends the image to startCrop, and the crop result comes
 * back to onActivityResult. That call decodes the file at the static cropUri, writes it to
 * filePath and calls uploadImage. uploadImages sends several files in one request and splits the
 * returned info into a URL list. Success is delivered on the UI thread, while some failures are
 * reported from OkHttp's callback thread.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import app.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.response.UpdateImgResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * @描述 修改图像
 */
public class UpdateImgUtil {

    private static final String LOG_TAG = "UpdateImgUtil";

    /**
     * Request codes shared with startActivityForResult. Only the gallery code is public, so
     * callers launching a gallery pick use 2; the crop step always returns with 3.
     */
    public static final int REQUEST_PICK_GALLERY = 2;
    private static final int REQUEST_NONE = 0;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 3;
    private static final int REQUEST_PICK_IMAGE = 4;
    private static final String IMAGE_MIME_TYPE = "image/*";

    /**
     * Must be called from the activity's onActivityResult at each step. The checks are separate
     * ifs, and one call handles one stage of the camera-or-pick, then crop, sequence.
     */
    public static void onActivityResult(Activity activity,int requestCode,
                                        int resultCode, Intent data, String filePath,RequestImg requestImg) {

        //取消拍照/装图片
        if (resultCode == REQUEST_NONE) {
            // resultCode 0 is Activity.RESULT_CANCELED, so a cancelled camera, pick or crop ends
            // the flow with no callback.
            return;
        }
        //拍照
        if (requestCode == REQUEST_CAMERA) {
            // The camera is expected to have written to tmp.jpg on external storage, the same file
            // the crop writes back to.
            startCrop(activity,Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg")));
        }

        //直接截取已存在的图片
        if (data != null && (requestCode == REQUEST_PICK_IMAGE || requestCode == REQUEST_PICK_GALLERY)) {
            // A pick result without data is dropped with no callback.
            Uri photoData = data.getData();
            startCrop(activity,photoData);
        }

        //截取完成
        if (requestCode == REQUEST_CROP) {
            // Relies on cropUri from the startCrop call that launched this crop. A null bitmap
            // from a decode failure shows a toast, and no callback runs.
            Bitmap b = loadScaledBitmap(cropUri,activity);
            if (b == null) {
                ToastUtil.showToast(activity,"获取图片出错");
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 75, baos);
                try {
                    //保存到路径
                    File file = new File(filePath);
                    // Creates the file if it is absent; a missing parent directory throws an
                    // IOException, which leads to fail().
                    file.createNewFile();
                    FileOutputStream out;
                    out = new FileOutputStream(file);
                    // Writes the decoded bitmap as PNG; the quality value 100 is ignored, since
                    // PNG is lossless.
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    // The upload starts only after the file is closed.
                    uploadImage(activity,file,requestImg);
                } catch (IOException e) {
                    Log.e(LOG_TAG,"保存图片出错" + e);
                    requestImg.fail();
                }
            }
        }

    }

    //上传图片
    public static void uploadImage(final Activity activity,File file,final RequestImg requestImg) {
        // A single upload goes to the HTTPS form of the upload URL.
        String url = ApiUrls.toHttps(ApiUrls.uploadImageBigFullUrl);

        OkHttpClient client = new OkHttpClient();
        RequestBody body = null;
        // A null file shows a toast and returns without calling either callback.
        if (file != null) {
            body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        } else {
            ToastUtil.showToast(activity,"照片被损毁");
            return;
        }

        //构建请求体
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""), body)
                .build();
        //构建请求
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Source", "1")
                .addHeader("Channel", AppUtil.getChannel(InitManager.getApplication()))
                .addHeader("IMEI", AppUtil.getDeviceId(InitManager.getApplication()))
                .addHeader("storeId", UserSession.getStoreId() + "")
                .addHeader("UserId", UserSession.getUserId() + "")
                .addHeader("Version", AppUtil.getVersionName(InitManager.getApplication()))
                .addHeader("Net", NetworkUtil.getNetworkType(InitManager.getApplication()) + "")
                .addHeader("Token", API_TOKEN)
                .addHeader("SessionId", UserSession.getSessionId() + "")
                .post(requestBody)
                .build();

        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, so onFailure
        // and parse errors call fail() off the UI thread.
        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger2.errorTag(LOG_TAG, "upload failed:" + e);
                    requestImg.fail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    UpdateImgResponse updateImgResponse = null;
                    Reader result = response.body().charStream();
                    if (result == null) {
                        Logger2.errorTag(LOG_TAG, response.message());
                        response.close();
                        requestImg.fail();
                        return;
                    } else {
                        try {
                            // A parse error calls fail() here and leaves the response null, so the
                            // UI-thread step below is skipped and fail() runs just once.
                            updateImgResponse = new Gson().fromJson(result, UpdateImgResponse.class);
                        } catch (Exception e) {
                            Logger2.errorTag(LOG_TAG, e.getMessage());
                            requestImg.fail();
                        }
                    }
                    // Gson has already read the body, so closing it here loses nothing the next
                    // lines need.
                    response.close();
                    if (updateImgResponse != null) {
                        final int code = updateImgResponse.getCode();
                        final String msg = updateImgResponse.getMsg();
                        final String info = updateImgResponse.getInfo();
                        // Posts the result to the UI thread. A false result from checkResponseCode
                        // counts as success, and info is passed on as the URL; otherwise fail() is
                        // called.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //整理接口返回值展示
                                if (!ResponseUtil.checkResponseCode(activity, code, msg)) {
                                    requestImg.getImgUrl(info);
                                } else {
                                    requestImg.fail();
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Logger2.errorTag(LOG_TAG, "updateImg error:" + e);
        }

    }

    /**
     * Handles the picker or camera result and uploads the image, as onActivityResult does.
     */
    public static void uploadImageAt(Activity activity, int requestCode, int resultCode, Intent data, String filePath,
            RequestImg requestImg) {
        onActivityResult(activity, requestCode, resultCode, data, filePath, requestImg);
    }

    /**
     * i is used only in the toast for a null file, to say which photo it was; a non-null file goes
     * to uploadImage.
     */
    public static void uploadImageAt(Activity activity, File file, RequestImg requestImg, int i) {
        if (file == null) {
            ToastUtil.showToast(activity,"第" + i + "张照片被损毁");
        } else {
            uploadImage(activity, file, requestImg);
        }
    }

    //上传多张图片
    public static void uploadImages(final Activity activity, List<File> files, final RequestImgs requestImgs) {
        // Unlike uploadImage, the URL is used as given, and this client has 15-second connect and
        // read timeouts.
        String url = ApiUrls.uploadImageBigFullUrl;

        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
        multiBuilder.setType(MultipartBody.FORM);

        // Each file becomes a part named "file" in one request. files must hold at least one
        // entry, since OkHttp's MultipartBody build throws on a body with no parts, and it does so
        // outside the try below.
        for (File f : files) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), f);
            //添加图片
            multiBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + f.getName() + "\""), fileBody);
        }

        //构建请求体
        RequestBody requestBody = multiBuilder.build();

        //构建请求
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Source", "1")
                .addHeader("Channel", AppUtil.getChannel(InitManager.getApplication()))
                .addHeader("IMEI", AppUtil.getDeviceId(InitManager.getApplication()))
                .addHeader("storeId", UserSession.getStoreId() + "")
                .addHeader("UserId", UserSession.getUserId() + "")
                .addHeader("Version", AppUtil.getVersionName(InitManager.getApplication()))
                .addHeader("Net", NetworkUtil.getNetworkType(InitManager.getApplication()) + "")
                .addHeader("Token", API_TOKEN)
                .addHeader("SessionId", UserSession.getSessionId() + "")
                .post(requestBody)
                .build();
        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger2.errorTag(LOG_TAG, "upload failed:" + e);
                    requestImgs.fail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    UpdateImgResponse updateImgResponse = null;
                    Reader result = response.body().charStream();
                    if (result == null) {
                        Logger2.errorTag(LOG_TAG, response.message());
                        response.close();
                        requestImgs.fail();
                        return;
                    } else {
                        // Same handling as uploadImage: a parse failure calls fail() from the
                        // worker thread and skips the UI step.
                        try {
                            updateImgResponse = new Gson().fromJson(result, UpdateImgResponse.class);
                        } catch (Exception e) {
                            Logger2.errorTag(LOG_TAG, e.getMessage());
                            requestImgs.fail();
                        }
                    }
                    response.close();
                    if (updateImgResponse != null) {
                        final int code = updateImgResponse.getCode();
                        final String msg = updateImgResponse.getMsg();
                        final String info = updateImgResponse.getInfo();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //整理接口返回值展示
                                if (!ResponseUtil.checkResponseCode(activity, code, msg)) {
                                    // info holds the URLs joined by ';'; for example,
                                    // "a.jpg;b.jpg" gives ["a.jpg", "b.jpg"]. The list from
                                    // Arrays.asList is fixed-size.
                                    String[] urls = info.split(";");
                                    requestImgs.getImgUrls(Arrays.asList(urls));
                                } else {
                                    requestImgs.fail();
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Logger2.errorTag(LOG_TAG, "updateImg error:" + e);
        }
    }

    /**
     * Set by startCrop and read when the crop result arrives. It is shared by all callers, so only
     * one crop flow should be in progress at a time.
     */
    private static Uri cropUri;

    /**
     * 截取返回图片
     *
     * @param data data
     */
    public static void startCrop(Activity activity,Uri data) {
        // Sends the crop action with a 1:1 aspect and a 150 by 150 output. With return-data false,
        // the image comes back as the file at cropUri, not in the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, IMAGE_MIME_TYPE);
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);

        // outputX , outputY : 裁剪图片宽高
        cropUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory() + "/tmp.jpg");
        intent.putExtra("output", cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        // The result returns to the activity with request code 3, which onActivityResult handles.
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Decodes the image at uri, sampled down toward 480 by 800 dp converted to pixels; any
     * exception is printed and null is returned.
     */
    public static Bitmap loadScaledBitmap(Uri uri,Activity activity) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils.decodeSampledUri(activity, uri,
                    UiUtils.dipToPx(activity, 480) , UiUtils.dipToPx(activity, 800));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private static final String API_TOKEN = "YOUR_API_TOKEN";

    /**
     * Single-upload callback: getImgUrl gets the server's info string on the UI thread, while fail
     * may run on the UI thread or an OkHttp worker thread.
     */
    public interface RequestImg {
        //成功
        void getImgUrl(String url);
        //失败
        void fail();
    }

    /**
     * Multi-upload callback: getImgUrls gets info split on ';', and fail follows the same
     * threading as RequestImg.
     */
    public interface RequestImgs {
        //成功
        void getImgUrls(List<String> urls);
        //失败
        void fail();
    }
}
