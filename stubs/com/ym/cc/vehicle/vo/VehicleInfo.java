// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// a vehicle-licence recognition result.
package com.ym.cc.vehicle.vo;

import java.io.Serializable;

/**
 * A vehicle-licence recognition result: the GBK JSON bytes and the saved image path.
 */
public class VehicleInfo implements Serializable {
    private byte[] charInfo;
    private String imgPath;

    public byte[] getCharInfo() {
        return charInfo;
    }

    public String getImgPath() {
        return imgPath;
    }
}
