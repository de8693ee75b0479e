/*
 * Shows a modal call dialog for a phone number and dials it when the user confirms.
 * callServicePhone feeds the static service fields into showCallDialog, and
 * showCallDialogWithTitle builds the same dialog with a resource title and no message. In both,
 * the positive button normalises the number and hands it to AppUtil.callPhone, the negative button
 * only closes the dialog, and taps outside are ignored.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

public class CallPhoneManager {

    /**
     * This is the number that is dialed, and the fallback when a dialog was given an empty phone.
     * It is public, mutable and read at click time, so a reassignment takes effect for later
     * clicks.
     */
    public static String servicePhone = "4001234567";
    public static String servicePhoneDisplay = "400-123-4567";
    /**
     * The service number as dialed and as shown, for screens that read it directly.
     */
    public static final String SERVICE_PHONE = servicePhone;
    public static final String SERVICE_PHONE_DISPLAY = servicePhoneDisplay;
    public static String workingHours = "工作时间: 9:00-21:00";
    public static String serviceLabel = "联系客服";

    /**
     * Reads the service fields at call time. The display form, such as 400-123-4567, is what the
     * dialog shows, and that text is dialed after its hyphens are removed.
     */
    public static void callServicePhone(Context context){
        showCallDialog(context, servicePhoneDisplay, serviceLabel, workingHours);
    }

    public static void showCallDialog(final Context context, final String phone, String phoneLabel, String workingHours) {
        AlertDialogBuilder dialogCall = new AlertDialogBuilder(context).create();
        dialogCall.setTitle(phoneLabel);
        dialogCall.setPhone(phone);
        // An empty or null working-hours string leaves the dialog without a message line.
        if (!TextUtils.isEmpty(workingHours)) dialogCall.setMessage(workingHours);
        dialogCall.setPositiveButton(context.getString(R.string.call_phone_dialog_call), new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                // The number dialed comes from the shown text. A null or empty phone falls back to
                // servicePhone; otherwise the text is trimmed and every hyphen removed, so "
                // 400-123-4567" becomes 4001234567.
                String callPhoneString;
                if (TextUtils.isEmpty(phone))
                    callPhoneString = servicePhone;
                else
                    callPhoneString = phone.trim();
                if (callPhoneString.contains("-"))
                    callPhoneString = callPhoneString.replace("-", "");
                AppUtil.callPhone(context, callPhoneString);
            }
        });

        dialogCall.setNegativeButton(context.getString(R.string.cancel), new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {

            }
        });

        // Only the two buttons close the dialog.
        dialogCall.setCanceledOnTouchOutside(false);
        dialogCall.show();
    }

    public static void showCallDialogWithTitle(final Context context, final String phone) {
        AlertDialogBuilder dialogCall = new AlertDialogBuilder(context).create();
        dialogCall.setTitle(context.getString(R.string.call_phone_dialog_title));
        dialogCall.setPhone(phone);
        dialogCall.setPositiveButton(context.getString(R.string.call_phone_dialog_call), new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                String callPhoneString;
                if (TextUtils.isEmpty(phone))
                    callPhoneString = servicePhone;
                else
                    callPhoneString = phone.trim();
                if (callPhoneString.contains("-"))
                    callPhoneString = callPhoneString.replace("-", "");
                AppUtil.callPhone(context, callPhoneString);
            }
        });

        dialogCall.setNegativeButton(context.getString(R.string.cancel), new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {

            }
        });

        dialogCall.setCanceledOnTouchOutside(false);
        dialogCall.show();
    }

}
