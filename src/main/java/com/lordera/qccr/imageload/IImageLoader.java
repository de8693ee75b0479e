package com.lordera.qccr.imageload;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import java.io.File;

/**
 * One image library behind {@link ImageManager}: {@link PicassoLoader} or {@link GlideLoader}.
 * {@link #createLoader(Context)} binds the loader to a context and returns it, ready for the
 * load calls (from a URL, a file or a drawable resource; at a fixed size or with a placeholder
 * and an error image).
 */
interface IImageLoader {

    IImageLoader createLoader(Context context);

    void loadByUrl(String imageUrl, ImageView imageView);

    void loadByUrlWithResize(String imageUrl, ImageView imageView, int width, int height);

    void loadByUrlWithHolder(String imageUrl, ImageView imageView, int placeholderRes, int errorRes);

    void loadByFile(File file, ImageView imageView);

    void loadByFileWithResize(File file, ImageView imageView, int width, int height);

    void loadByFileWithHolder(File file, ImageView imageView, int placeholderRes, int errorRes);

    void loadByResource(@DrawableRes int resourceId, ImageView imageView);

    void loadByResourceWithResize(@DrawableRes int resourceId, ImageView imageView, int width, int height);

    void loadByResourceWithHolder(@DrawableRes int resourceId, ImageView imageView, int placeholderRes, int errorRes);
}
