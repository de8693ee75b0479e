package ft;

import android.content.Context;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;

/**
 * Network image loading of the older invoice photo viewer. Backed by {@link ImageLoader}.
 */
public class ImageLoadUtil {

    /**
     * Loads the image at url into the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.loadImageSimple(context, url, imageView);
    }
}
