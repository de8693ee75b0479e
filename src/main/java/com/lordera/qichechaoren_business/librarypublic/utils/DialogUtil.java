package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * {@link UiUtils}' dialogs and the shared loading dialog under the name DialogUtil.
 */
public class DialogUtil extends UiUtils {

    /**
     * A centred dialog holding the view; it is shown before it is returned.
     */
    public static Dialog showCustomDialog(Activity activity, View view) {
        return createCenterDialog(activity, view);
    }

    public static void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }
}
