/*
 * Implements the loader interface on Picasso. createLoader fetches the Picasso instance for the
 * Context and returns this object. Every load method then chains load, an optional resize or
 * placeholder and error, and into for the ImageView. createLoader must be called first, since
 * every load method uses the field it sets.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * des: 图片加载的基本功能 支持 网络加载 ，文件加载，资源文件加载，加载错误，占位图加载
 */
class PicassoLoader implements IImageLoader {

    private Picasso picasso;

    @Override
    public PicassoLoader createLoader(Context context) {

        // Picasso.with returns a shared singleton built from the application context, so repeated
        // loaders reuse one cache and request queue.
        picasso = Picasso.with(context);

        return this;
    }



    @Override
    public void loadByUrl(String imageUrl, ImageView imageView) {

        picasso.load(imageUrl).into(imageView);
    }

    @Override
    public void loadByUrlWithResize(String imageUrl, ImageView imageView, int width, int height) {
        // resize scales the bitmap to exactly width by height, so 300 and 200 give a 300x200 image
        // whatever the source's aspect ratio.
        picasso.load(imageUrl).resize(width, height).into(imageView);
    }

    @Override
    public void loadByUrlWithHolder(String imageUrl, ImageView imageView, int placeholderRes, int errorRes) {
        // The placeholder is set on the view while loading, and the error drawable replaces it
        // when loading fails.
        picasso.load(imageUrl).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    @Override
    public void loadByFile(File file, ImageView imageView) {
        picasso.load(file).into(imageView);
    }

    @Override
    public void loadByFileWithResize(File file, ImageView imageView, int width, int height) {
        picasso.load(file).resize(width, height).into(imageView);
    }

    @Override
    public void loadByFileWithHolder(File file, ImageView imageView, int placeholderRes, int errorRes) {
        picasso.load(file).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    @Override
    public void loadByResource(@DrawableRes int resourceId, ImageView imageView) {
       picasso.load(resourceId).into(imageView);
    }

    @Override
    public void loadByResourceWithResize(@DrawableRes int resourceId, ImageView imageView, int width, int height) {
        picasso.load(resourceId).resize(width, height).into(imageView);
    }

    @Override
    public void loadByResourceWithHolder(int resourceId, ImageView imageView, int placeholderRes, int errorRes) {
        picasso.load(resourceId).placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
