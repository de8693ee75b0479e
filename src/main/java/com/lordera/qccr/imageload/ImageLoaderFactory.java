/*
 * Maps a type constant from ImageManager to a new, Context-bound loader on every call. TYPE_GLIDE
 * gives Glide. TYPE_PICASSO and any unknown value give Picasso.
 */
package com.lordera.qccr.imageload;

import android.content.Context;

class ImageLoaderFactory {

    static IImageLoader createImageLoad(int type,Context context){

        IImageLoader loader;

        switch (type){
            case ImageManager.TYPE_GLIDE:
                loader = new GlideLoader().createLoader(context);
                break;

            case ImageManager.TYPE_PICASSO:

                loader = new PicassoLoader().createLoader(context);
                break;
            default:
                loader = new PicassoLoader().createLoader(context);
                break;
        }

        return loader;
    }



}
