/*
 * Loads images into an ImageView with Glide, with animation turned off. When a GlideListener is
 * given, a loading dialog from LoadingDialogUtils is shown before the request starts and is
 * dismissed on either success or failure; the outcome then reaches the listener as a boolean.
 * Without a listener, no dialog appears. A separate overload loads a resource id instead of a URL.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {
    public static void loadImage(Context mContext, final ImageView imageView, String url, final GlideListener listener) {
        RequestBuilder<Drawable> requestBuilder;
        requestBuilder = Glide.with(mContext).load(url).apply(new RequestOptions().dontAnimate());
        if (listener != null) {
            LoadingDialogUtils.showLoadingCancelable(mContext, false);
            // The raw RequestListener hands the resource over as Object, so it is cast to Drawable
            // before handling.
            requestBuilder = requestBuilder.listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    LoadingDialogUtils.dismissLoading();
                    listener.callBack(false);
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false;
                }

                public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    LoadingDialogUtils.dismissLoading();
                    listener.callBack(true);
                    // False lets Glide still set the drawable on the ImageView; true would leave
                    // the target untouched.
                    return false;
                }
            });
        }

        // Starting the request here covers both branches, with or without the listener.
        requestBuilder.into(imageView);


    }

    /**
     * The same as loadImage with a listener.
     */
    public static void loadImageWithListener(Context mContext, ImageView imageView, String url, GlideListener listener) {
        loadImage(mContext, imageView, url, listener);
    }

    public static void loadImage(Context mContext, ImageView imageView, String url) {
        loadImage(mContext, imageView, url, null);
    }

    public static void loadImage(Context mContext, ImageView imageView, Integer resId) {
        // skipMemoryCache(false) keeps the memory cache in use; this path has no dialog or
        // callback.
        Glide.with(mContext).load(resId).apply(new RequestOptions().dontAnimate().skipMemoryCache(false)).into(imageView);
    }


    public interface GlideListener {
        void callBack(boolean isSuccess);
    }
}
