package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;

/**
 * {@link BitmapUtils}' decoding and scaling and {@link ImageLoader}'s loading under the names
 * the older screens use.
 */
public class ImageUtils extends BitmapUtils {

    /**
     * The image file decoded at about the given size.
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        return loadScaledBitmap(path, width, height);
    }

    /**
     * The picked image decoded at about the given size; IOException when it cannot be read.
     */
    public static Bitmap decodeUri(Activity activity, Uri uri, int width, int height) throws IOException {
        return decodeSampledUri(activity, uri, width, height);
    }

    /**
     * As {@link #decodeUri}, or null when the image cannot be read.
     */
    public static Bitmap compressImage(Activity activity, Uri uri, int width, int height) {
        try {
            return decodeUri(activity, uri, width, height);
        } catch (IOException e) {
            LogUtils.logException("ImageUtils", e);
            return null;
        }
    }

    public static Bitmap compressImage(String path, int width, int height) {
        return loadScaledBitmap(path, width, height);
    }

    public static Bitmap compressImage(Bitmap bitmap, int width, int height) {
        return compressScaledBitmap(bitmap, width, height);
    }

    /**
     * The bitmap scaled to fit within the given size.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return compressScaledBitmap(bitmap, width, height);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return loadDrawableResource(context, resId);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        ImageLoader.loadImageSimple(context, url, view);
    }

    public static void loadImage(Context context, String url, ImageView view, boolean useThumb) {
        ImageLoader.loadImageMaybeThumb(context, url, view, useThumb);
    }

    public static void loadImage(Context context, String url, ImageView view, int width, int height) {
        ImageLoader.loadImageResized(context, url, view, width, height);
    }
}
