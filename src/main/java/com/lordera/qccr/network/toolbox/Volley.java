package com.lordera.qccr.network.toolbox;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.lordera.qccr.network.RequestQueue;

import java.io.File;

/**
 * 新版Volley
 */
public class Volley {

    /**
     * Default on-disk cache directory.
     */
    private static final String DEFAULT_CACHE_DIR = "volley";

    /**
     * Creates a default instance of the worker pool and calls {@link com.lordera.qccr.network.RequestQueue#start()} on it.
     *
     * @param context 上下文环境
     * @param stack   自定义网络栈
     * @return A started {@link com.lordera.qccr.network.RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context, HttpStack stack, int maxDiskCacheBytes) {
        // The cache lives in a "volley" folder under the app's cache directory.
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);

        // A null stack means an OkHttpStack over a new OkHttpClient, so every overload without a
        // stack gets a new client.
        if (stack == null) {
            stack = new OkHttpStack(new OkHttpClient());
        }

        BasicNetwork network = new BasicNetwork(stack);

        RequestQueue queue;
        // A negative size (the two-argument overload passes -1) uses DiskBasedCache's own default
        // limit. Zero or more is passed through as the cap in bytes.
        if (maxDiskCacheBytes <= -1) {
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        } else {
            queue = new RequestQueue(new DiskBasedCache(cacheDir, maxDiskCacheBytes), network);
        }
        // The queue is started before it is returned, so callers must not start it again.
        queue.start();

        return queue;
    }

    public static RequestQueue newRequestQueue(Context context, int maxDiskCacheBytes) {
        return newRequestQueue(context, null, maxDiskCacheBytes);
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        return newRequestQueue(context, stack, -1);
    }

    /**
     * Creates a default instance of the worker pool and calls {@link com.lordera.qccr.network.RequestQueue#start()} on it.
     *
     * @param context A {@link android.content.Context} to use for creating the cache dir.
     * @return A started {@link com.lordera.qccr.network.RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }

}
