package utils;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.utils.UpLoadImageUtils;

import java.io.File;

/**
 * Uploads one image (the scanned plate photo) to the image server through
 * {@link UpLoadImageUtils} and reports the remote URL.
 */
public class ImageUploadUtil {

    /**
     * Result of {@link #upload}.
     */
    public interface UploadCallback {
        /**
         * The image is stored; imgUrl is its remote address. Runs on the main thread.
         */
        void onSuccess(String imgUrl);

        /**
         * The upload failed or the server rejected it.
         */
        void onFailure();
    }

    public static void upload(Activity activity, File file, final UploadCallback callback) {
        UpLoadImageUtils.uploadImage(activity, file, new UpLoadImageUtils.UpLoadImageResultListener() {
            @Override
            public void getImgUrl(String url) {
                callback.onSuccess(url);
            }

            @Override
            public void failed() {
                callback.onFailure();
            }
        }, UpLoadImageUtils.TYPE_ONE);
    }
}
