// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// where photos taken in the picker would be stored.
package com.zhihu.matisse.internal.entity;

/**
 * Where photos taken from the picker are stored: a public directory or not, and the file
 * provider authority that shares them.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
