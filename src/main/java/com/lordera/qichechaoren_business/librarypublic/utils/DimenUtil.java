package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * {@link UiUtils}' sizes, dialogs and tag texts under the names the older screens use.
 */
public class DimenUtil extends UiUtils {

    /**
     * Told when the positive button of a confirm dialog is pressed.
     */
    public interface OnAlert2ActionWithPwdListener {
        void onAlertYes();
    }

    /**
     * A dialog with a title, a message and two buttons; the positive one tells the listener.
     */
    public static void showConfirmDialog(Context context, String positiveText, String negativeText, String title,
            String message, final OnAlert2ActionWithPwdListener listener) {
        showDialog(context, positiveText, negativeText, title, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAlertYes();
                }
            }
        });
    }

    public static void releaseImages(ImageView... imageViews) {
        releaseImageViews(imageViews);
    }

    /**
     * Shows a rule text in the edit-rule dialog.
     */
    public static void showTip(Activity activity, String message) {
        showEditRuleDialog(activity, message);
    }

    /**
     * A dialog with a title, a message and one button that only closes it.
     */
    public static void showTipDialog(Context context, String positiveText, String title, String message) {
        showDialog(context, positiveText, title, message);
    }

    /**
     * A dialog with an icon beside the title, a message and two buttons; the listener is the
     * positive button's.
     */
    public static void showImageDialog(Context context, String positiveText, String negativeText, String title,
            int titleIcon, String message, View.OnClickListener listener) {
        showDialog(context, positiveText, negativeText, title, titleIcon, message, listener);
    }

    /**
     * The title followed by its tags, each in its own rounded span.
     */
    public static SpannableStringBuilder buildTagTitle(Context context, String title, List<String> tags,
            Integer[] backgroundColors, int offsetY) {
        return buildTagSpans(context, -1, title, tags, null, backgroundColors, offsetY);
    }

    /**
     * The text followed by the highlighted words, each in its own rounded span.
     */
    public static SpannableStringBuilder getHighlightText(Context context, String text, List<String> words,
            Integer[] backgroundColors, int offsetY) {
        return buildTagSpans(context, -1, text, words, null, backgroundColors, offsetY);
    }
}
