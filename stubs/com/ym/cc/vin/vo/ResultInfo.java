// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// a VIN recognition result.
package com.ym.cc.vin.vo;

import java.io.Serializable;

/**
 * A VIN recognition result: the GBK text bytes and the saved image path.
 */
public class ResultInfo implements Serializable {
    private byte[] charInfo;
    private String imgPath;

    public byte[] getCharInfo() {
        return charInfo;
    }

    public String getImgPath() {
        return imgPath;
    }
}
