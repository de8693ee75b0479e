/*
 * Redraws a bitmap with rounded corners, keeping its full width and height, by filling a rounded
 * rectangle with a shader made from the source. The corner radius is fixed when the object is
 * built, converted from dp to pixels with the system display density, and it is the only state the
 * class holds.
 */
package glide.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角矩形
 */
public class RoundedCornersTransformation extends BitmapTransformation {
	/**
	 * Corner radius in pixels, used for both the x and y radius of every corner.
	 */
	private float radius = 0;

	public RoundedCornersTransformation(Context context) {
		// Defaults to a 4dp radius.
		this(context, 4);
	}

	public RoundedCornersTransformation(Context context, int dp) {
		super(context);
		// The dp value is multiplied by the system density; for example 4dp at density 3.0 gives a
		// 12px radius.
		radius = Resources.getSystem().getDisplayMetrics().density * dp;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return roundedCorners(pool, toTransform);
	}

	private Bitmap roundedCorners(BitmapPool pool, Bitmap bitmap) {
		if (bitmap == null) return null;

		// The output has the same size as the input, so only the corners become transparent.
		Bitmap resultBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		if (resultBitmap == null) {
			resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(resultBitmap);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		paint.setAntiAlias(true);

		// The rectangle covers the whole bitmap, so the shader draws the image unscaled and only
		// the corner arcs are cut away.
		RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return resultBitmap;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) { }
}
