package com.lordera.qichechaoren_business.librarypublic.utils;

import android.view.View;

/**
 * {@link UiUtils}' view helpers under the name ViewUtils.
 */
public class ViewUtils extends UiUtils {

    public static void setOnClickListeners(View.OnClickListener onClick, View... views) {
        setViewsOnClickListener(onClick, views);
    }
}
