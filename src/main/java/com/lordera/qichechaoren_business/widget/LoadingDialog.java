package com.lordera.qichechaoren_business.widget;

import android.content.Context;

/**
 * The app's animated loading dialog, {@link com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog},
 * under this package.
 */
public class LoadingDialog extends com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
