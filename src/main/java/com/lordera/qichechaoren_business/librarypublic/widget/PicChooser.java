package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;

/**
 * Bottom sheet to take or choose a picture ({@link PhotoPickerPopup}).
 */
public class PicChooser extends PhotoPickerPopup {

    public PicChooser(Context context) {
        super(context);
    }
}
