package com.lordera.qichechaoren_business.activity.author;

import android.graphics.Bitmap;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;

/**
 * Base of the application screens that keep the picture being previewed: the image detail page
 * shows {@link #getBitmap()} first.
 */
public abstract class ImageCache extends BaseActivity2 {

    static Bitmap bitmap;

    public static Bitmap getBitmap() {
        return bitmap;
    }
}
