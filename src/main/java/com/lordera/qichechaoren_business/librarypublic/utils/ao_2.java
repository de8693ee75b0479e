package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.view.View;

/**
 * {@link UiUtils#showConfirmDialog}'s confirm dialog under the short name that the work-order
 * selection lists call (a name left by a renaming build).
 */
public class ao_2 extends UiUtils {

    public static void a(Context context, String msg, String noTxt, View.OnClickListener noOnClickListener,
            String yesTxt, View.OnClickListener yesOnClickListener) {
        showConfirmDialog(context, msg, noTxt, noOnClickListener, yesTxt, yesOnClickListener);
    }
}
