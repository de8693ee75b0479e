package com.lordera.qichechaoren_business.activity.author;

import android.graphics.Bitmap;

/**
 * Base of the application screens that keep the picture being previewed
 * ({@link ApplyAuthorBase#setSavedBitmap}): the image detail page shows {@link #getBitmap()} first.
 */
public abstract class ImageCache extends ApplyAuthorBase {

    public static Bitmap getBitmap() {
        return getSavedBitmap();
    }
}
