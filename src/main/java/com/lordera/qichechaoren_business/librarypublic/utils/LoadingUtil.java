package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * {@link LoadingDialogUtils}' shared loading dialog under the name LoadingUtil.
 */
public class LoadingUtil {

    public static void showLoading(Context context) {
        LoadingDialogUtils.showLoading(context);
    }

    public static void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }
}
