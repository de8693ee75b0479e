package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Context;

/**
 * Camera settings; the flash mode is always "auto" and is not stored.
 */
public class CameraSettings {
    public static String getFlashMode(Context context) {
        return "auto";
    }

    /**
     * Has no effect; getFlashMode keeps returning "auto".
     */
    public static void setFlashMode(Context context, String value) {
    }
}
