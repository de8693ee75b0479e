package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The name the screens use for {@link BitmapUtils}' decoding, rotating, compressing and
 * cropping of photos.
 */
public class BitmapDecoder extends BitmapUtils {
}
