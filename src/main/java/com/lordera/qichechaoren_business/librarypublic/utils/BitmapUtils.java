/*
 * Static helpers that decode images from files, resources, content URIs and in-memory JPEG bytes,
 * shrink them, re-encode them as JPEG and write them to disk. Most decoders run twice: a
 * bounds-only pass fills outWidth and outHeight, a sample size is worked out from them, and a
 * second pass decodes the pixels at that reduced size. Size limits are met by re-encoding at a
 * JPEG quality that falls in steps of 10 until the byte count, in whole KB, fits. Other helpers
 * crop, rotate, round corners, read orientation from EXIF or MediaStore, and build a crop Intent;
 * no helper keeps state between calls.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper functions for dealing with Bitmaps
 */
public class BitmapUtils {

    /**
     * Loads an image from disk and returns it as a {@link Bitmap}.
     * The image is loaded at exactly its specified resolution from the stored JPEG.
     * @param fileName path to the file on disk
     * @return Bitmap corresponding to the file on disk
     */
    public static Bitmap loadBitmap(String fileName) {
        // Decodes the whole file with no subsampling; RGB_565 stores 2 bytes per pixel and no
        // alpha. decodeFile returns null when the file can't be decoded.
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inPurgeable = true;
        bitmapOptions.inInputShareable = true;
        bitmapOptions.inSampleSize = 1;
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(fileName, bitmapOptions);
    }

    /**
     * Saves a {@link Bitmap} object to disk as JPEG.
     *
     * @param bitmap The bitmap to save.
     * @param filename The location to save the bitmap to.
     */
    public static void saveJpeg(Bitmap bitmap, String filename) throws FileNotFoundException {
        // The stream is opened before encoding, so a bad path throws FileNotFoundException before
        // any compression work; quality 100 is the least lossy JPEG setting, and a failed close is
        // only logged.
        FileOutputStream fos = new FileOutputStream(filename);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subsamples on decode so that the longer side lands near its bound: wider-than-tall images
     * over width use outWidth / width, taller-than-wide images over height use outHeight / height,
     * truncated to int. Inside each branch the ternary always takes the longer side's ratio,
     * because the branch condition has already fixed which side is longer. Example: 4000x3000 with
     * width 1000 gives inSampleSize 4. Square images, and images already within their bound,
     * decode at full size.
     */
    public static Bitmap loadScaledBitmap(String filename, float width, float height) {

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight; the flag must be cleared before the real decode below.
        BitmapFactory.decodeFile(filename, bitmapOptions);

        bitmapOptions.inJustDecodeBounds = false;
        int transHeight;
        int transWidth;
        if (bitmapOptions.outWidth > bitmapOptions.outHeight &&bitmapOptions.outWidth > width) {
            transWidth = bitmapOptions.outWidth;
            transHeight = bitmapOptions.outHeight;
            bitmapOptions.inSampleSize = transWidth > transHeight ? (int) (bitmapOptions.outWidth / width)
                    : (int) (bitmapOptions.outHeight / height);
        } else if (bitmapOptions.outWidth < bitmapOptions.outHeight &&bitmapOptions.outHeight > height) {
            transWidth = bitmapOptions.outWidth;
            transHeight = bitmapOptions.outHeight;
            bitmapOptions.inSampleSize = transWidth > transHeight ? (int) (bitmapOptions.outWidth / width)
                    : (int) (bitmapOptions.outHeight / height);
        } else {
            bitmapOptions.inSampleSize = 1;
        }
        // Pins non-positive results to 1; for example a negative width bound turns 800 / -100 into
        // -8, which becomes 1.
        bitmapOptions.inSampleSize = bitmapOptions.inSampleSize > 0 ? bitmapOptions.inSampleSize : 1;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(filename, bitmapOptions);
        return scaledBitmap;
    }

    /**
     * Encodes the bitmap to JPEG in memory, then decodes those bytes back using the same
     * subsampling rule as loadScaledBitmap, so the result carries both the JPEG loss and the size
     * reduction.
     */
    public static Bitmap compressScaledBitmap(Bitmap bitmap, float width, float height) {

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
        // Integer division means this holds only from 1025 KB (1,049,600 bytes) up. There is a
        // single retry at quality 50, and its output is kept even if it is still larger.
        if (byteStream.toByteArray().length / 1024 > 1024) {
            byteStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteStream);
        }
        // The bounds pass below decodes from a separate array copy rather than this stream, so the
        // stream is still at position 0 when the real decode reads it.
        InputStream in = new ByteArrayInputStream(byteStream.toByteArray());


        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeByteArray(byteStream.toByteArray(), 0, byteStream.size(), bitmapOptions);
        bitmapOptions.inJustDecodeBounds = false;
        int transHeight;
        int transWidth;
        if (bitmapOptions.outWidth > bitmapOptions.outHeight &&bitmapOptions.outWidth > width) {
            transWidth = bitmapOptions.outWidth;
            transHeight = bitmapOptions.outHeight;
            bitmapOptions.inSampleSize = transWidth > transHeight ? (int) (bitmapOptions.outWidth / width)
                    : (int) (bitmapOptions.outHeight / height);
        } else if (bitmapOptions.outWidth < bitmapOptions.outHeight &&bitmapOptions.outHeight > height) {
            transWidth = bitmapOptions.outWidth;
            transHeight = bitmapOptions.outHeight;
            bitmapOptions.inSampleSize = transWidth > transHeight ? (int) (bitmapOptions.outWidth / width)
                    : (int) (bitmapOptions.outHeight / height);
        } else {
            bitmapOptions.inSampleSize = 1;
        }
        bitmapOptions.inSampleSize = bitmapOptions.inSampleSize > 0 ? bitmapOptions.inSampleSize : 1;
        Bitmap scaledBitmap = BitmapFactory.decodeStream(in, null, bitmapOptions);
        return scaledBitmap;
    }

    /**
     * Lowers the quality from 100 in steps of 10 until the JPEG is at most size KB in whole KB (up
     * to size*1024+1023 bytes) or the quality reaches 0, then writes the bytes. Example: with size
     * 200 and a 450 KB first pass, it tries 90, 80 and so on, stopping at the first quality that
     * fits.
     */
    public static void saveCompressedJpeg(Bitmap bitmap, String filename, int size) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        while (baos.toByteArray().length / 1024 > size) {
            // Quality never goes below 0; at 0 the loop stops even if the output is still over the
            // limit, and those bytes are written.
            if (options <= 0) {
                break;
            }
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The file is opened only after the encoding loop has finished, so an existing file at
        // filename is truncated only once bytes are ready to write.
        FileOutputStream fos = new FileOutputStream(filename);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
    }

    /**
     * Decodes the input at full size and writes it as a size-limited JPEG. The input is deleted
     * only after saveCompressedJpeg returned without throwing, so a failed save leaves the
     * original in place.
     */
    public static void compressFile(String inputFileName, String outputFileName, int size,
                                          boolean shouldDelete) throws IOException {

        Bitmap compressedBitmap = loadBitmap(inputFileName);
        saveCompressedJpeg(compressedBitmap, outputFileName, size);

        if (shouldDelete) {
            File inputFile = new File(inputFileName);
            if (inputFile.exists()) {
                inputFile.delete();
            }
        }
    }

    /**
     * The bitmap is compressed and subsampled once in memory by compressScaledBitmap, then saved
     * again at quality 100.
     */
    public static void saveScaledBitmap(Bitmap bitmap, String filename, float width, float height)
            throws FileNotFoundException {
        Bitmap scaledBitmap = compressScaledBitmap(bitmap, width, height);
        saveJpeg(scaledBitmap, filename);
    }

    /**
     * The input is subsampled on decode and written as a quality-100 JPEG; it is deleted only when
     * the save did not throw, and the result of delete is not checked.
     */
    public static void scaleFile(String inputFileName, String outputFileName, float width, float height,
                                       boolean shouldDelete) throws FileNotFoundException {

        Bitmap scaledBitmap = loadScaledBitmap(inputFileName, width, height);
        saveJpeg(scaledBitmap, outputFileName);

        if (shouldDelete) {
            File inputFile = new File(inputFileName);
            if (inputFile.exists()) {
                inputFile.delete();
            }
        }
    }


    /**
     * Maps a rectangle given in a ratio_width x ratio_height reference space onto the bitmap. r is
     * the smaller of the two axis scales, so the rectangle keeps its proportions. Example: a
     * 2000x1500 bitmap with ratio 1000x1000 gives r = min(2.0, 1.5) = 1.5.
     */
    public static Bitmap cropBitmapByRatio(Bitmap bitmap, int left, int top, int width, int height, int ratio_width,
                                            int ratio_height) {
        float r = Math.min((float) bitmap.getWidth() / ratio_width, (float) bitmap.getHeight() / ratio_height);
        return cropBitmap(bitmap, left, top, width, height, r);
    }

    /**
     * Scales the rectangle by r, truncating each value to int, then shifts it left or up so that
     * it ends inside the image before cutting. Example: image width 1000, left 900, width 200 and
     * r 1 give real_left 800.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int left, int top, int width, int height, float r) {
        int image_width = bitmap.getWidth();
        int image_height = bitmap.getHeight();

        int real_left = (int) (left * r);
        int real_top = (int) (top * r);
        int real_width = (int) (width * r);
        int real_height = (int) (height * r);

        // left
        if (real_left + real_width > image_width)
            real_left = image_width - real_width;
        // Runs after the right-edge shift, which goes negative when real_width exceeds
        // image_width; in that case left is pinned to 0, and width is used unchanged.
        if (real_left < 0)
            real_left = 0;

        // top
        if (real_top + real_height > image_height)
            real_top = image_height - real_height;
        if (real_top < 0)
            real_top = 0;

        bitmap = Bitmap.createBitmap(bitmap, real_left, real_top, real_width, real_height);
        return bitmap;
    }

    /**
     * Calculate an inSampleSize for use in a {@link android.graphics.BitmapFactory.Options} object when decoding
     * bitmaps using the decode* methods from {@link android.graphics.BitmapFactory}. This implementation calculates
     * the closest inSampleSize that is a power of 2 and will result in the final decoded bitmap
     * having a width and height equal to or larger than the requested width and height.
     *
     * @param options the options passed to the decode* method
     * @param requestedWidth the requested width for the decoded bitmap
     * @param requestedHeight the requested height for the decoded bitmap
     * @return the value to be used for inSampleSize for decoding the bitmap in order to efficiently utilize memory.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        int actualWidth = 0;
        int actualHeight = 0;

        // Returns 1 when the image already fits both requested sides, and also when outWidth and
        // outHeight are -1 from a failed bounds pass.
        if (height > requestedHeight || width > requestedWidth) {

            // Starting from half the size, the loop doubles only while the next factor keeps both
            // decoded sides above the request. Example: 4000x3000 with a 500x500 request halves to
            // 2000x1500 → 2; 1000x750 → 4; 500 is not above 500, so the loop stops, returns 4 and
            // the image decodes at 1000x750.
            actualHeight = height / 2;
            actualWidth = width / 2;

            while ((actualHeight / inSampleSize) > requestedHeight
                    && (actualWidth / inSampleSize) > requestedWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The bounds pass sets outWidth and outHeight, calculateInSampleSize turns them into a
     * power-of-two factor, and the second decode of the same resource returns the subsampled
     * bitmap.
     */
    public static Bitmap decodeSampledResource(Resources resources, int id, int requestedWidth, int requestedHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, id, options);
        options.inSampleSize = calculateInSampleSize(options, requestedWidth, requestedHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, id, options);
    }

    /**
     * A content stream can be read only once, so the URI is opened twice: once for bounds, once
     * for pixels. openInputStream throws FileNotFoundException for an unreadable URI, which
     * reaches the caller as an IOException.
     */
    public static Bitmap decodeSampledUri(Context activity, Uri uri, int requestedWidth, int requestedHeight) throws
                                                                                                               IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        Bitmap bitmap = null;
        InputStream inputStream = activity.getContentResolver().openInputStream(uri);

        final BitmapFactory.Options optionsCheck = new BitmapFactory.Options();
        optionsCheck.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(inputStream, null, optionsCheck);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        // BitmapFactory leaves -1 in outWidth and outHeight when it cannot read the image header;
        // in that case null is returned without a second open.
        if (optionsCheck.outWidth != -1 && optionsCheck.outHeight != -1) {
            optionsCheck.inSampleSize = calculateInSampleSize(optionsCheck, requestedWidth, requestedHeight);
            optionsCheck.inJustDecodeBounds = false;
            inputStream.close();

            InputStream finalInputStream = activity.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(finalInputStream, null, optionsCheck);
            finalInputStream.close();
        }
        return bitmap;
    }

    /**
     * Runs the same two-pass decode as decodeSampledUri over the bytes of a ByteArrayOutputStream.
     * Each pass reads its own new ByteArrayInputStream over the buffer, because the bounds pass
     * has already consumed the first one.
     */
    public static Bitmap decodeSampledStream(ByteArrayOutputStream inputStream, int requestedWidth, int
            requestedHeight) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        Bitmap bitmap = null;
        InputStream iStream = new ByteArrayInputStream(inputStream.toByteArray());

        final BitmapFactory.Options optionsCheck = new BitmapFactory.Options();
        optionsCheck.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(iStream, null, optionsCheck);

        if (optionsCheck.outWidth != -1 && optionsCheck.outHeight != -1) {
            optionsCheck.inSampleSize = calculateInSampleSize(optionsCheck, requestedWidth, requestedHeight);
            optionsCheck.inJustDecodeBounds = false;
            iStream.close();

            InputStream finalInputStream = new ByteArrayInputStream(inputStream.toByteArray());
            bitmap = BitmapFactory.decodeStream(finalInputStream, null, optionsCheck);
            finalInputStream.close();
        }
        return bitmap;
    }

    /**
     * Returns null for null input. Otherwise it lowers the JPEG quality from 100 in steps of 10
     * until the encoding is at most limitSizeKB in whole KB, or the quality reaches 0. It then
     * decodes those bytes as RGB_565, which drops alpha, and rotates the result by rotateAngel
     * degrees; a failed decode gives null through rotateBitmap.
     */
    public static Bitmap compressAndRotate(@Nullable Bitmap bitmap, int limitSizeKB, int rotateAngel) {
        if (bitmap == null) {
            return null;
        }
        int quality = 100;
        Bitmap activityBitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > limitSizeKB) {
            if (quality <= 0) {
                break;
            }
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
        activityBitmap = BitmapFactory.decodeStream(inputStream, null, options);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        activityBitmap = BitmapUtils.rotateBitmap(activityBitmap, rotateAngel);

        return activityBitmap;
    }

    /**
     * Decodes a raw resource at full size as RGB_565. It returns null when context is null or the
     * data can't be decoded, and openRawResource throws Resources.NotFoundException for an unknown
     * id.
     */
    public static Bitmap decodeRawResource(@NonNull Context context, @NonNull int resId) {
        Bitmap bitmap = null;
        if (context != null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            InputStream is = context.getResources().openRawResource(resId);
            bitmap = BitmapFactory.decodeStream(is, null, opt);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 读取图片，并转化成Drawable对象
     */
    public static Drawable loadDrawableResource(@NonNull Context context, @NonNull int resId) {
        // A failed decode yields null instead of an empty drawable. Passing the context's
        // Resources lets BitmapDrawable take its density from the display metrics.
        Bitmap bitmap = decodeRawResource(context, resId);
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }

    /**
     * Same flow as loadDrawableResource, but it decodes with default options, so it uses neither
     * RGB_565 nor the purgeable flags.
     */
    public static Drawable loadRawDrawable(@NonNull Context context, @NonNull int resId) {
        Drawable drawable = null;
        if (context != null) {
            InputStream is = context.getResources().openRawResource(resId);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return drawable;
    }

    // 模式:四角度
    public static Bitmap toRoundedCorners(Bitmap bitmap, float roundPx) {
        // Draws a rounded rectangle as a mask onto a transparent canvas, then draws the source
        // with SRC_IN, so only pixels inside the mask keep the source colour and the corners stay
        // transparent. ARGB_8888 is needed because the result must hold alpha; roundPx is the
        // corner radius in pixels on both axes.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Under SRC_IN only this mask's alpha matters, so its grey colour never appears in the
        // result.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return result;
    }

    /**
     * Null in gives null out. createBitmap places the rotated image into a new bitmap sized to the
     * rotated bounds, so 90 or 270 degrees swaps width and height, and filter=true smooths angles
     * that are not right angles.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotateAngel) {
        if (bitmap == null) {
            return null;
        }
        final int bmpWidth = bitmap.getWidth();
        final int bmpHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateAngel);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
        return bitmap;
    }


    /**
     * Maps the EXIF orientation tag to the degrees of rotation it calls for (0, 90, 180 or 270). A
     * missing tag, a flip or transpose value, and an unreadable file all give 0; the IOException
     * is only logged.
     */
    public static int readExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return rotation;
    }

    /**
     * 得到图像的方向
     */
    public static int getMediaOrientation(Context context, Uri imageUri) {
        // Reads MediaStore's ORIENTATION column for the URI. It returns the stored degrees for a
        // one-row result, -1 when the query returns zero rows or several rows, and 0 when the
        // resolver gives no cursor, so -1 and 0 mean different things.
        int rotation = 0;

        Cursor cursor = context.getContentResolver().query(
                imageUri,
                new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
                null,
                null,
                null);

        if (cursor != null) {
            if (cursor.getCount() != 1) {
                rotation = -1;
            } else {
                cursor.moveToFirst();
                rotation = cursor.getInt(0);
            }
            cursor.close();
        }

        return rotation;
    }

    /**
     * save bitmap to dcim
     */
    public static File saveBitmapToDcim(Bitmap bitmap, int limitSizeKB) {

        // Saves into the public DCIM directory, at the JPEG quality found by the step-down-by-10
        // loop against limitSizeKB.
        File file = null;
        try {
            // The result of mkdirs is not checked; if the directory is still missing,
            // createNewFile below throws IOException and the catch block returns null.
            File exportDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            Uri fileUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_DCIM) + "/" + "ztmp_" + (System.currentTimeMillis()) + ".jpg"));
            // The timestamped name keeps repeated saves from overwriting each other. After an
            // IOException the partial file is deleted and null is returned.
            file = new File(fileUri.getPath());
            // createNewFile returns false when the name already exists; the stream opened next
            // then overwrites that file.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            while (baos.toByteArray().length / 1024 > limitSizeKB) {  //循环判断如果压缩后图片是否大于limitSizeKB,大于继续压缩
                if (options <= 0) {
                    break;
                }
                baos.reset();//重置baos即清空baos
                options -= 10;//每次都减少10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }

            // The in-memory encodings only choose the value of options; their bytes are discarded,
            // and the bitmap is encoded again directly into the file at that quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            file = null;
        }

        return file;
    }


    /**
     * create crop intent
     */
    public static Intent buildCropIntent(Uri sourceUri, int cropSize) {

        // Builds an Intent for the camera crop action asking for a 1:1 crop of cropSize x cropSize
        // pixels; return-data asks for the cropped image in the result data instead of a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);  //X方向上的比例
        intent.putExtra("aspectY", 1);  //Y方向上的比例
        intent.putExtra("outputX", cropSize);  //裁剪区的宽
        intent.putExtra("outputY", cropSize);  //裁剪区的高
        intent.putExtra("return-data", true);
        return intent;
    }

    /**
     * 压缩
     */
    public static File compressImageFile(File imageFile, Context context) {
        // Reads the bounds, picks a power-of-two sample size, decodes the file subsampled with
        // default options, and writes it to a new timestamped DCIM file at JPEG quality 50. Any
        // exception, including the one raised when the decode returns null, makes the method
        // return null.
        File file = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 数字越大读出的图片占用的heap越小 不然总是溢出
            options.inJustDecodeBounds = true;
            options.inSampleSize = 2;

            FileInputStream fis = new FileInputStream(imageFile);
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            // halve the sample size while both halved sides stay at least REQUIRED_SIZE
            final int REQUIRED_SIZE = 700;
            int width_tmp = options.outWidth;
            int height_tmp = options.outHeight;
            int scale = 1;

            // Example: 4000x3000 gives 2000x1500 → scale 2, then 1000x750 → scale 4, then 500 is
            // under 700 so the loop stops, and the image decodes at 1000x750. When the bounds are
            // -1 the loop breaks at once with scale 1.
            while (true) {
                if ((width_tmp / scale / 2) < REQUIRED_SIZE || (height_tmp / scale / 2) < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            // The first stream was consumed by the bounds pass and closed, so the file is opened
            // again for the pixel decode.
            fis = new FileInputStream(imageFile);
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options2);
            fis.close();

            // save it
            Uri fileUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_DCIM) + "/" + "qccr" + (System.currentTimeMillis()) + ".jpg"));
            file = new File(fileUri.getPath());
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close();
        } catch (Exception e) {
            file = null;
        }
        return file;
    }

    /**
     * The drawable resource, as the context's theme gives it.
     */
    public static Drawable getDrawable(Context context, int resId) {
        // ContextCompat calls Context.getDrawable on API levels that have it, and otherwise falls
        // back to the older Resources lookup.
        return ContextCompat.getDrawable(context, resId);
    }
}
