/*
 * Crops the centred square of the input bitmap and paints it as an anti-aliased circle onto a new
 * ARGB_8888 bitmap whose side is the input's shorter edge. The result size comes only from the
 * source bitmap; outWidth and outHeight are not used.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆形裁剪
 */
public class CircleCropTransformation extends BitmapTransformation {

	public CircleCropTransformation(Context context) {
		super(context);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return CircleCrop(pool, toTransform);
	}

	private static Bitmap CircleCrop(BitmapPool pool, Bitmap bitmap) {
		if (bitmap == null) return null;
		// The circle's diameter is the shorter side, so a 200x100 bitmap gives a diameter of 100.
		int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());

		// Offsets centre the square: for 200x100 the crop starts at x=(200-100)/2=50, y=0.
		Bitmap toCrop = Bitmap.createBitmap(bitmap,
				(bitmap.getWidth() - diameter) / 2, (bitmap.getHeight() - diameter) / 2,
				diameter, diameter);

		// A pooled bitmap of the exact size is reused when Glide has one; otherwise a new one is
		// allocated.
		Bitmap resultBitmap = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
		if (resultBitmap == null) {
			resultBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(resultBitmap);
		Paint paint = new Paint();
		// The shader's origin matches the canvas origin, so the cropped square lines up exactly
		// under the circle.
		BitmapShader shader = new BitmapShader(toCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		paint.setAntiAlias(true);

		float radius = diameter/2f;
		canvas.drawCircle(radius, radius, radius, paint);
		return resultBitmap;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) { }
}
