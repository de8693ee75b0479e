/*
 * Shows or hides the on-screen keyboard for a view through InputMethodManager. Showing first
 * requests focus, because the keyboard attaches to the focused view; hiding needs only the view's
 * window token.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    public static void toggleSoftInput(Context context, View v, boolean showOrHide){
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showOrHide) {
            v.requestFocus();
            // SHOW_IMPLICIT is a soft request that the system may ignore, for example when the
            // view's window does not yet have focus.
            m.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } else {
            m.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(View v) {
        InputMethodManager m = (InputMethodManager) v
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        v.requestFocus();
        m.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View v){
        InputMethodManager m = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
