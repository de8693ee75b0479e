// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// recognises nothing: the first frame answers "engine init failed" (message 205).
package com.ym.cc.vehicle.controler;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import com.ym.cc.vehicle.vo.VehicleInfo;

/**
 * Vehicle-licence recognition. The OCR engine is not part of this build, so the first frame
 * handed to recognBC sends message 205 ("engine init failed") to the handler, once; no result is
 * ever reported.
 */
public class OcrManager {
    /** Message sent when the recognition engine cannot start. */
    public static final int MSG_ENGINE_INIT_FAILED = 205;

    private final Handler handler;
    private boolean failureSent;

    public OcrManager(Handler handler, Context context) {
        this.handler = handler;
    }

    public void recognBC(byte[] data, int width, int height, Rect rect) {
        if (!failureSent) {
            failureSent = true;
            handler.sendEmptyMessage(MSG_ENGINE_INIT_FAILED);
        }
    }

    /** The last result; always null, as nothing is recognised. */
    public VehicleInfo getResult(String imagePath) {
        return null;
    }
}
