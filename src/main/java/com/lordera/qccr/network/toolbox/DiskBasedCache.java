package com.lordera.qccr.network.toolbox;

import java.io.File;

/**
 * Volley's {@link com.android.volley.toolbox.DiskBasedCache}: responses cached as files in one
 * directory, 5 MB by default.
 */
public class DiskBasedCache extends com.android.volley.toolbox.DiskBasedCache {

    public DiskBasedCache(File rootDirectory) {
        super(rootDirectory);
    }

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
