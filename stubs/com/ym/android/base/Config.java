// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// the SDK's saved camera settings (none are saved here).
package com.ym.android.base;

import android.content.Context;

/**
 * Camera settings of the SDK's demo screens. Nothing is stored, so the camera's own default
 * flash mode is used.
 */
public final class Config {

    private Config() {
    }

    /** The saved flash mode; always null (no setting saved). */
    public static String getFlashMode(Context context) {
        return null;
    }
}
