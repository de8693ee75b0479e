/*
 * Implements the loader interface on Glide. createLoader binds a RequestManager to the given
 * Context and returns the same object. Each load method then builds one request from a URL, a File
 * or a drawable id, optionally adds a size override or placeholder and error drawables through
 * RequestOptions, and targets the ImageView. createLoader must run first, because every load
 * method uses the RequestManager it sets.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

class GlideLoader implements IImageLoader{

    private RequestManager glide;

    @Override
    public GlideLoader createLoader(Context context) {

        // Glide.with ties the requests to the given Context, so loads made through this object
        // follow that Context's lifecycle.
        glide = Glide.with(context);

        return this;
    }

    @Override
    public void loadByUrl(String imageUrl, ImageView imageView) {
        glide.load(imageUrl).into(imageView);
    }

    @Override
    public void loadByUrlWithResize(String imageUrl, ImageView imageView, int width, int height) {
        // override sets width by height as the target size Glide decodes for, in place of the size
        // measured from the view.
        glide.load(imageUrl).apply(new RequestOptions().override(width,height)).into(imageView);
    }

    @Override
    public void loadByUrlWithHolder(String imageUrl, ImageView imageView, int placeholderRes, int errorRes) {
        // The placeholder shows while the request runs and the error drawable replaces it if
        // loading fails.
        glide.load(imageUrl).apply(new RequestOptions().placeholder(placeholderRes).error(errorRes)).into(imageView);
    }

    @Override
    public void loadByFile(File file, ImageView imageView) {
        glide.load(file).into(imageView);
    }

    @Override
    public void loadByFileWithResize(File file, ImageView imageView, int width, int height) {
        glide.load(file).apply(new RequestOptions().override(width,height)).into(imageView);
    }

    @Override
    public void loadByFileWithHolder(File file, ImageView imageView, int placeholderRes, int errorRes) {
        glide.load(file).apply(new RequestOptions().placeholder(placeholderRes).error(errorRes)).into(imageView);
    }

    @Override
    public void loadByResource(@DrawableRes int resourceId, ImageView imageView) {
        glide.load(resourceId).into(imageView);
    }

    @Override
    public void loadByResourceWithResize(@DrawableRes int resourceId, ImageView imageView, int width, int height) {
       glide.load(resourceId).apply(new RequestOptions().override(width,height)).into(imageView);
    }

    @Override
    public void loadByResourceWithHolder(@DrawableRes int resourceId, ImageView imageView, int placeholderRes, int errorRes) {
        glide.load(resourceId).apply(new RequestOptions().placeholder(placeholderRes).error(errorRes)).into(imageView);
    }


}
