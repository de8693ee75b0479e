// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// the media types that can be picked.
package com.luck.picture.lib.config;

/**
 * Media types the picker offers.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }
}
