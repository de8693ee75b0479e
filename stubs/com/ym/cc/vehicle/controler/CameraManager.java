// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// the same camera handling as the VIN scanner.
package com.ym.cc.vehicle.controler;

import android.content.Context;
import android.os.Handler;

/**
 * Back camera for the vehicle-licence scanner; it works like the VIN scanner's camera.
 */
public class CameraManager extends com.ym.cc.vin.controler.CameraManager {

    public CameraManager(Context context, Handler handler) {
        super(context, handler);
    }
}
