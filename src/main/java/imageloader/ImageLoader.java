package imageloader;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Entry of the older screens' image loading: {@code ImageLoader.with(context)} is the app's
 * Picasso instance, so {@code load(url).placeholder(id).into(view)} are Picasso's calls.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
