/*
 * Static helpers that load an image into an ImageView in one call, from a URL, a drawable resource
 * id or a File, each as a plain, resized or placeholder-and-error load. Every method asks
 * ImageLoaderFactory for a new loader with TYPE_PICASSO, so all loads here go through Picasso. The
 * URL and File methods check their source first and throw NullPointerException on bad input. The
 * resource methods pass the id through unchecked.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

/**
 * des:  图片加载管理工具类  一行代码 加载任务
 */
public final class ImageManager {

    //图片库类型
    static final int TYPE_PICASSO = 1;
    /**
     * Selects GlideLoader in ImageLoaderFactory, but no method in this class passes it.
     */
    static final int TYPE_GLIDE = 2;


    /**
     * Throwing from the private constructor blocks instantiation even through reflection, since
     * the class only holds static helpers.
     */
    private ImageManager() {
        throw new IllegalArgumentException();
    }

    /****************************URL 加载********************************/

    public static void loadUrl(@NonNull Context context,
                               @NonNull String url,
                               @NonNull ImageView imageView) throws NullPointerException {


        // TextUtils.isEmpty covers both null and "", so either fails here before any loader is
        // created, with a message such as "imageUrl = null".
        if (TextUtils.isEmpty(url)) throw new NullPointerException("imageUrl = " + url);

        // A new loader is built per call, the Context is bound inside createLoader, and the
        // request starts at once.
        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByUrl(url, imageView);
    }

    public static void loadUrlWithResize(@NonNull Context context,
                                         @NonNull String url,
                                         @NonNull ImageView imageView,
                                         int width,
                                         int height) throws NullPointerException {

        // This uses the same empty-URL guard as loadUrl. width and height reach the loader
        // unchanged, so their allowed range is whatever Picasso's resize accepts.
        if (TextUtils.isEmpty(url)) throw new NullPointerException("imageUrl = " + url);

        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByUrlWithResize(url, imageView, width, height);
    }


    public static void loadUrlWithHolder(@NonNull Context context,
                                         @NonNull String url,
                                         @NonNull ImageView imageView,
                                         @DrawableRes int placeholderRes, //占位图
                                         @DrawableRes int errorRes  //加载错误时显示的图片资源
    ) throws NullPointerException {


        // The placeholder and error ids are passed through as given. The placeholder shows during
        // the load and the error drawable shows on failure.
        if (TextUtils.isEmpty(url)) throw new NullPointerException("imageUrl = " + url);

        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByUrlWithHolder(url, imageView, placeholderRes, errorRes);
    }


    /****************************资源id 加载********************************/

    public static void loadResource(@NonNull Context context,
                                    @DrawableRes int resourceId,
                                    @NonNull ImageView imageView) {

        // The resource id is not checked here, so an invalid id is left for the image library to
        // reject.
        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByResource(resourceId, imageView);
    }


    public static void loadResourceWithResize(@NonNull Context context,
                                              @DrawableRes int resourceId,
                                              @NonNull ImageView imageView,
                                              int width,
                                              int height) {

        // The size is applied by resize in the Picasso loader, as for URLs.
        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByResourceWithResize(resourceId, imageView, width, height);
    }


    public static void loadResourceWithHolder(@NonNull Context context,
                                              @DrawableRes int resourceId,
                                              @NonNull ImageView imageView,
                                              @DrawableRes int placeholderRes, //占位图
                                              @DrawableRes int errorRes  //加载错误时显示的图片资源
    ) {

        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByResourceWithHolder(resourceId, imageView, placeholderRes, errorRes);
    }


    /****************************文件  加载********************************/


    public static void loadFile(@NonNull Context context,
                                @NonNull File file,
                                @NonNull ImageView imageView) throws NullPointerException {


        // @NonNull is only an annotation, so a null File can still arrive at runtime. This check
        // fails early with the message "file = null".
        if (file == null) throw new NullPointerException("file = " + file);

        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByFile(file, imageView);
    }


    public static void loadFileWithResize(@NonNull Context context,
                                          @NonNull File file,
                                          @NonNull ImageView imageView,
                                          int width,
                                          int height) throws NullPointerException {


        // This uses the same null-File guard as loadFile, then resizes to width by height.
        if (file == null) throw new NullPointerException("file = " + file);

        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByFileWithResize(file, imageView, width, height);
    }


    public static void loadFileWithHolder(@NonNull Context context,
                                          @NonNull File file,
                                          @NonNull ImageView imageView,
                                          @DrawableRes int placeholderRes, //占位图
                                          @DrawableRes int errorRes  //加载错误时显示的图片资源
    )     throws NullPointerException {


        // This uses the same null-File guard. The drawables behave as in loadUrlWithHolder.
        if (file == null) throw new NullPointerException("file = " + file);

        ImageLoaderFactory
                .createImageLoad(TYPE_PICASSO, context)
                .loadByFileWithHolder(file, imageView, placeholderRes, errorRes);
    }


}
