package com.lordera.qichechaoren_business.librarypublic.widget;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

/**
 * The app's animated loading dialog ({@link com.lordera.qichechaoren_business.widget.AnimLoadingDialog})
 * that can also be made non-cancelable by the back key.
 */
public class AnimLoadingDialog extends com.lordera.qichechaoren_business.widget.AnimLoadingDialog {

    public AnimLoadingDialog() {
        super();
    }

    /**
     * @param cancelable whether the back key closes the dialog; after the system re-creates the
     *                   fragment it is cancelable again
     */
    @SuppressLint("ValidFragment")
    public AnimLoadingDialog(float dimAmount, Drawable background, boolean cancelable) {
        super(dimAmount, background);
        setCancelable(cancelable);
    }
}
