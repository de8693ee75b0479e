// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// how the picker would load its thumbnails (the system chooser shows its own).
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads pictures for the picker's grid and preview. The stand-in picker uses the system
 * chooser, which shows its own thumbnails, so these are not called.
 */
public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
