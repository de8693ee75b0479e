package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * {@link ToastUtil}'s short toast under the short name that the work-order selection screens
 * call (a name left by a renaming build).
 */
public class an_2 extends ToastUtil {

    public static void b(Context context, String msg) {
        showToast(context, msg);
    }
}
