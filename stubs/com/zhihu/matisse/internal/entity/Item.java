// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// one picked picture.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * One picked picture: its content Uri, MIME type and size in bytes.
 */
public class Item {
    public final String mimeType;
    public final Uri uri;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
