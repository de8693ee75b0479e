/*
 * Wraps Picasso image loading into an ImageView in three variants: plain, resized, and with
 * placeholder and error images. Each variant first calls checkEmpty, which skips the load for a
 * null context or view and clears the view for a blank or "null" URL. Any exception thrown while
 * building the request is logged rather than rethrown.
 */
package com.lordera.qccr.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Picasso图片加载的封装类
 */
public final class PicassoUtil {

    private static final String TAG = "PicassoUtil";

    /**
     * Only static methods are used, so no instances are made.
     */
    private PicassoUtil() {
    }


    public static void loadImage(Context context, String url, ImageView imageView) {

        if (checkEmpty(context, url, imageView)) {
            return;
        }

        try {
            Picasso.with(context)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
            Logger.e(TAG, "picasso load failed:" + e);
        }

    }

    public static void loadImageWithResize(Context context, String url, ImageView imageView, int width, int height) {
        if (checkEmpty(context, url, imageView)) {
            return;
        }

        try {
            // resize sets the target pixel size before the image is placed in the view.
            Picasso.with(context)
                    .load(url)
                    .resize(width, height)
                    .into(imageView);
        } catch (Exception e) {
            Logger.e(TAG, "picasso load failed:" + e);
        }
    }


    public static void loadImageWithHolder(Context context, String url, ImageView imageView, int placeHolderResId, int errorResId) {
        if (checkEmpty(context, url, imageView)) {
            return;
        }
        try {
            Picasso.with(context)
                    .load(url)
                    .placeholder(placeHolderResId)
                    .error(errorResId)
                    .into(imageView);
        } catch (Exception e) {
            Logger.e(TAG, "picasso load failed:" + e);
        }
    }


    /**
     * Returns true when the caller must not load. A null context or view returns without touching
     * anything. An empty URL, or the text "null" in any letter case, first clears the view's
     * bitmap so no earlier image stays shown.
     */
    private static boolean checkEmpty(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return true;
        }
        if (TextUtils.isEmpty(url) || TextUtils.equals(url.toLowerCase(), "null")) {
            imageView.setImageBitmap(null);
            return true;
        }
        return false;
    }
}
