package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers of the screens: loading through {@link ImageLoader}, and the cropping and
 * compressing of {@link BitmapUtils}.
 */
public class ImageUtil extends BitmapUtils {

    /**
     * Loads the url into the view; useThumb asks for the thumbnail form of the image.
     */
    public static void loadImage(Context context, String url, ImageView view, boolean useThumb) {
        ImageLoader.loadImageMaybeThumb(context, url, view, useThumb);
    }

    /**
     * An intent that crops the image to a square of cropSize pixels and returns it as data.
     */
    public static Intent getCropIntent(Uri sourceUri, int cropSize) {
        return buildCropIntent(sourceUri, cropSize);
    }

    /**
     * The bitmap as JPEG of at most limitSizeKB (lowering the quality step by step), in Base64.
     */
    public static String compressToBase64(Bitmap bitmap, int limitSizeKB) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > limitSizeKB && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
