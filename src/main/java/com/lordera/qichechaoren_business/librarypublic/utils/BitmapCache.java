/*
 * Keeps one process-wide LruCache of bitmaps keyed by path, created lazily under a lock on first
 * use and sized to one eighth of the VM's maximum heap. Capacity and entry size are both counted
 * in kilobytes, so the limit and the sizes compare in the same unit.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap 内存缓存
 */
public class BitmapCache {
    private static final int maxCacheSizeKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * E.g. a 256 MB heap gives 262,144 KB, so the cache holds up to 32,768 KB.
     */
    private static final int cacheSize = maxCacheSizeKb / 8;           //最大内存缓存为应用最大可用内存的8分之1
    private static LruCache<String, Bitmap> bitmapCache;

    /**
     * 获取Bitmap缓存
     *
     * @return
     */
    public static synchronized LruCache<String, Bitmap> getBitmapCache() {
        if (bitmapCache == null) {
            bitmapCache = new LruCache< String, Bitmap >( cacheSize ) {
                @Override
                protected int sizeOf( String key, Bitmap value ) {
                    return calculateSize( key, value );
                }

                //计算Bitmap大小
                protected int calculateSize( String key, Bitmap value ) {
                    // Size in KB, e.g. a 1080x1920 ARGB_8888 bitmap is 8,294,400 bytes and counts
                    // as 8100.
                    return value.getByteCount() / 1024;
                }
            };
        }
        return bitmapCache;
    }

    /**
     * 保存Bitmap
     *
     * @param path
     * @param bitmap
     */
    public static void putBitmap( String path, Bitmap bitmap ) {
        // An existing entry for the path is kept, not replaced; the lookup also marks it as most
        // recently used.
        if( getBitmap( path ) == null ) {
            getBitmapCache().put( path, bitmap );
        }
    }

    /**
     * 获取Bitmap
     *
     * @param path
     * @return
     */
    public static Bitmap getBitmap( String path ) {
        return getBitmapCache().get( path );
    }
}
