/*
 * Loads images from URLs into ImageViews with Picasso. Five of the loaders first call
 * clearIfEmpty, which stops on a null context or view and blanks the view when the URL is empty or
 * "null"; those loaders then mostly rewrite the URL through toWebpUrl. The loadImage overloads
 * skip both steps and show the error drawable for an empty URL. Exceptions thrown while a request
 * is built are logged under TAG and are not rethrown.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Picasso图片加载封装
 */
public class ImageLoader {
    private static final String TAG = "PicassoUtil";

    private ImageLoader() {
        //unable instantializzation
    }

    /**
     * A null context or view does nothing. An empty URL loads the error drawable directly, so no
     * placeholder is shown and no network load starts.
     */
    public static void loadImage(Context context, String url, ImageView view, boolean useThumb,
            int placeHolder, int error) {
        if (context == null || view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // load(int) takes a resource id, so the error drawable itself is what gets displayed.
            Picasso.with(context).load(error).into(view);
        } else {
            Picasso.with(context).load(url).placeholder(placeHolder)
                    .error(error).into(view);
        }
    }


    /**
     * The full-size image, with the placeholder while it loads and the error image when it fails.
     */
    public static void loadImage(Context context, String url, ImageView view, int placeHolder, int error) {
        loadImage(context, url, view, false, placeHolder, error);
    }

    /**
     * Delegates exactly as the five-argument loadImage does, so the two calls behave the same.
     */
    public static void loadImageWithPlaceholders(Context context, String url, ImageView view,
            int placeHolder, int error) {
        loadImage(context, url, view, false, placeHolder, error);
    }

    /**
     * When useThumb is true, the URL first goes through toWebpUrl; otherwise it is loaded as
     * given. No placeholder or error image is set.
     */
    public static void loadImageMaybeThumb(final Context context, String url, final ImageView view, boolean useThumb) {
        if (clearIfEmpty(context, url, view)) {
            return;
        }

        try {
            if (useThumb) {
                Picasso.with(context).load(toWebpUrl(url))
                        .into(view);
            } else {
                Picasso.with(context).load(url)
                        .into(view);
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "picasso load failed:" + e);
        }
    }

    /**
     * webp格式
     */
    public static void loadImageSimple(Context context, String url, ImageView view) {
        if (clearIfEmpty(context, url, view)) {
            return;
        }

        try {
            Picasso.with(context).load(toWebpUrl(url))
                    .into(view);
        } catch (Exception e) {
            LogUtils.error(TAG, "picasso load failed:" + e);
        }

    }

    /**
     * 转webp格式
     */
    private static String toWebpUrl(String originalUrl) {
        // A URL is rewritten only when it contains the static host and ends in .png or .jpg; every
        // other URL is returned unchanged. For example, ".../upload/a.jpg" becomes
        // ".../thumb/twl/a.webp". String.replace swaps every occurrence of the matched text, not
        // only the suffix.
        if(originalUrl.contains("static.partsshop.example")&&(originalUrl.endsWith(".png") || originalUrl.endsWith(".jpg"))) {
            String realUrl = originalUrl.contains("/upload") ? originalUrl.replace("/upload", "/thumb/twl") : originalUrl;
            if (originalUrl.endsWith(".png")) {
                return realUrl.replace(".png", ".webp");
            } else if (originalUrl.endsWith(".jpg")) {
                return realUrl.replace(".jpg", ".webp");
            }else{
                return originalUrl;
            }
        }
        return originalUrl;
    }

    /**
     * The WebP-rewritten image is scaled to exactly targetWidth by targetHeight pixels.
     */
    public static void loadImageResized(final Context context, String url,
                                        final ImageView view, int targetWidth, int targetHeight) {
        if (clearIfEmpty(context, url, view)) {
            return;
        }

        try {
            Picasso.with(context).load(toWebpUrl(url))
                    .resize(targetWidth, targetHeight)
                    .into(view);
        } catch (Exception e) {
            LogUtils.error(TAG, "picasso load failed:" + e);
        }

    }

    /**
     * loadImageWithErrorImage
     * 加载图片并显示默认图片
     */
    public static void loadImageWithErrorImage(final Context context, String url,
                                               final ImageView view, int placeholder, int errorpic) {
        if (clearIfEmpty(context, url, view)) {
            return;
        }

        try {
            Picasso.with(context).load(toWebpUrl(url))
                    .placeholder(placeholder)
                    .error(errorpic)
                    .into(view);
        } catch (Exception e) {
            LogUtils.error(TAG, "picasso load failed:" + e);
        }

    }

    /**
     * 加载图片并显示默认图片
     */
    public static void loadImageWithPlaceholder(final Context context, String url,
                                                final ImageView view, int placeholder) {
        if (clearIfEmpty(context, url, view)) {
            return;
        }

        // The placeholder is set only as the error image, so the view keeps its old content while
        // the load runs.
        try {
            Picasso.with(context).load(toWebpUrl(url))
                    .error(placeholder).into(view);
        } catch (Exception e) {
            LogUtils.error(TAG, "picasso load failed:" + e);
        }

    }

    /**
     * Returns true when the caller must stop. Case is ignored, so "NULL" and "Null" count as
     * empty. Clearing the bitmap keeps a reused view from showing its previous image.
     */
    private static boolean clearIfEmpty(final Context context, String url, final ImageView view) {
        if (context == null || view == null) {
            return true;
        }
        if (TextUtils.isEmpty(url) || TextUtils
                .equals(url.toLowerCase(), "null")) {
            view.setImageBitmap((Bitmap) null);
            return true;
        }

        return false;
    }
}
