package com.lordera.qichechaoren_business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;

/**
 * The app's {@link com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils} plus the
 * decode and scale helpers of the older photo-upload screens. Decoding samples the picture down
 * (in powers of two) to about the requested size, so large photos do not fill the memory.
 */
public class BitmapUtils extends com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils {

    /**
     * The picture behind a content or file Uri, sampled down to about width by height; null when
     * it cannot be decoded.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int width, int height) throws IOException {
        return decodeSampledUri(context, uri, width, height);
    }

    public static Bitmap decodeBitmap(Context context, Uri uri, int width, int height) throws IOException {
        return decodeSampledUri(context, uri, width, height);
    }

    /**
     * The picture file at path, sampled down to about width by height; null when it cannot be
     * decoded.
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    /**
     * The bitmap stretched to exactly width by height.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
