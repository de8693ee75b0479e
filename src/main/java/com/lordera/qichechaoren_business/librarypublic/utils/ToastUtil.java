/*
 * Shows centred toasts from text or a string resource, in short or long form. Each of the four
 * main methods resolves an application Context, makes the static Toast on first use or else
 * updates its text and duration, centres it and passes it to VdsAgent.showToast. The remaining
 * public methods only forward to these four. Text messages go through wrapText first.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.InitManager;

public class ToastUtil {

    /**
     * One Toast is shared by all four methods, so a new message replaces the visible text instead
     * of queuing. Each call sets the text and its own duration: short for showToast, long for
     * showLongToast.
     */
    private static Toast toast;

    public static void showToast(Context context, String msg)
            {
        // The application context keeps the static Toast from holding an Activity. A null context
        // falls back to InitManager.getApplication().
        if (context == null) {
            context = InitManager.getApplication();
        } else {
            context = context.getApplicationContext();
        }
        // The context matters only when the Toast is first made; later calls reuse that Toast and
        // ignore their own context.
        if (null == toast) {
            toast = Toast.makeText(context, wrapText(msg), Toast.LENGTH_SHORT);
        } else {
            toast.setText(wrapText(msg));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        // Gravity is set again on each call, so every message appears at screen centre whichever
        // method created the Toast.
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
    }


    /**
     * Resource messages are set as they are, without the 17-character wrap.
     */
    public static void showToast(Context context, int resId) {
        if (context == null) {
            context = InitManager.getApplication();
        } else {
            context = context.getApplicationContext();
        }
        if (null == toast) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
    }
    public static void showLongToast(Context context, int resId) {
        if (context == null) {
            context = InitManager.getApplication();
        } else {
            context = context.getApplicationContext();
        }
        if (null == toast) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
        } else {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
    }

    public static void showLongToast(Context context, String msg)
            {
        if (context == null) {
            context = InitManager.getApplication();
        } else {
            context = context.getApplicationContext();
        }
        if (null == toast) {
            toast = Toast.makeText(context, wrapText(msg), Toast.LENGTH_LONG);
        } else {
            toast.setText(wrapText(msg));
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
    }

    /**
     * show, showToastShort, showShortToast, showMessage and showSuccessToast add no behaviour of
     * their own.
     */
    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastShort(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    /**
     * Reports a completed action; the same short toast as showToast.
     */
    public static void showSuccessToast(Context context, int resId) {
        showToast(context, resId);
    }

    private static String wrapText(String msg) {
        String fixed;
        if (TextUtils.isEmpty(msg)) {
            fixed = "";
        } else {
            fixed = msg;
            // Only one break is inserted, after the 17th character. A 20-character message becomes
            // 17 characters, a newline and 3 more, and a 40-character message still gets a single
            // break. Null or "" gives "".
            int maxLength = 17;
            if (msg.length() > maxLength) {
                StringBuilder sb = new StringBuilder(msg);
                sb.insert(maxLength, "\n");
                fixed = sb.toString();
            }
        }
        return fixed;
    }

}
