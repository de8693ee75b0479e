/*
 * Shows a dialog with one text field and opens the given activity only when the MD5 of the trimmed
 * input equals KEY. Cancel does nothing beyond closing the dialog.
 */
package com.lordera.qccr.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 弹出框帮助类
 *
 */
public final class DialogUtil {

    // MD5 of the password that unlocks the environment screen
    private static final String KEY = "YOUR_ENVIRONMENT_KEY_MD5";

    public static void showEnvironmentDialog(final Context context, final Class activity) {
        final EditText editText = new EditText(context);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(context);
        inputDialog.setTitle("je t'aime bien");
        inputDialog.setView(editText);
        inputDialog.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or whitespace-only input is ignored, and the same trimmed text is
                        // hashed below.
                        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                            try {
                                // getMd5Password returns lowercase hex, so KEY must be lowercase
                                // 32-character hex to match. A mismatch just closes the dialog,
                                // and a hashing exception is printed and swallowed.
                                if (TextUtils.equals(KEY, MD5Util.getMd5Password(editText.getText().toString().trim()))) {
                                    context.startActivity(new Intent(context, activity));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

}
