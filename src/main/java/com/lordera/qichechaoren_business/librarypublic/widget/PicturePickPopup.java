package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;

/**
 * Bottom sheet to take or choose a picture ({@link PhotoPickerPopup}).
 */
public class PicturePickPopup extends PhotoPickerPopup {

    public PicturePickPopup(Context context) {
        super(context);
    }
}
