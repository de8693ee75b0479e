// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// one picked picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked picture: the path of its local file and, when it was compressed, the path of the
 * compressed copy.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
