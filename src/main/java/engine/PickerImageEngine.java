/*
 * Implements Matisse's ImageEngine so that the photo picker draws its grid thumbnails and
 * full-size previews through Glide. Thumbnails are decoded as square bitmaps of resize pixels,
 * cropped to fill the square. Previews keep their aspect ratio within the given box and load at
 * high priority. GIF previews are decoded as animations.
 */
package engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads the photo picker's thumbnails and previews (check-report remarks) with Glide.
 */
public class PickerImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single frame, so an animated source looks still in the grid.
        // override(resize, resize) with centerCrop gives a square: with resize 200, a 200 by 200
        // bitmap is cut from the middle of the image.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().placeholder(placeholder).override(resize, resize).centerCrop())
                .into(imageView);
    }

    /**
     * A GIF's thumbnail is its first frame.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter scales the image to fit inside resizeX by resizeY without cropping. For
        // example, a 4000 by 3000 photo in a 1080 by 1920 box comes out 1080 by 810.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes the source as an animated GIF, so the preview plays it, unlike the still
        // thumbnail.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
