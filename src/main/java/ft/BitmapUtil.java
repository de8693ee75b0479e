package ft;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;

import java.io.IOException;

/**
 * Bitmap decoding of the older invoice photo viewer, bounded to a target size. Backed by
 * {@link BitmapUtils}.
 */
public class BitmapUtil {

    /**
     * Decodes the image file, scaled down to about the given size.
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        return BitmapUtils.loadScaledBitmap(path, width, height);
    }

    /**
     * Decodes the image behind the content Uri, sampled down to about the given size.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int width, int height) throws IOException {
        return BitmapUtils.decodeSampledUri(context, uri, width, height);
    }
}
