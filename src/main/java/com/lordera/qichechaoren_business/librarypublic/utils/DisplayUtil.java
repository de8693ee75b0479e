package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * {@link UiUtils}' sizes and dialogs under the name DisplayUtil.
 */
public class DisplayUtil extends UiUtils {

    /**
     * The cancel/confirm dialog of UiUtils; the context must be an activity.
     */
    public static void showCancelConfirmDialog(Context context, String msg, String content,
            View.OnClickListener noOnClickListener, View.OnClickListener yesOnClickListener) {
        showCancelConfirmDialog((Activity) context, msg, content, noOnClickListener, yesOnClickListener);
    }
}
