package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * {@link ImageLoader}'s plain loading under the name ImageLoaderUtils.
 */
public class ImageLoaderUtils {

    public static void loadImage(Context context, String url, ImageView view) {
        ImageLoader.loadImageSimple(context, url, view);
    }
}
