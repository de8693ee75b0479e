/*
 * Gathers static Android UI helpers: density conversions, resource lookups, dialog and popup
 * builders, rounded tag text, duration formatting, soft-keyboard control and status-bar styling.
 * The class holds no state except the time-unit constants. Overloads without a Context parameter,
 * such as dipToPx(int) and getColor(int), read resources through InitManager.getApplication(), so
 * that application must exist before they are called. Every showDialog overload ends in
 * buildDialog, which fills an AlertDialogBuilder and shows it. The custom dialogs inflate a layout
 * into a plain untitled Dialog sized from getScreenWidth. The tag builders wrap each tag in its
 * own RoundBackgroundSpan with dimensions from dipToPx, and the methods near the end forward to
 * earlier ones, sometimes with reordered arguments.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.share.ShareUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.RoundBackgroundSpan;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UiUtils {
    /**
     * Millisecond lengths of time units, used by formatDuration, formatMinutes and formatSeconds.
     * Each product is computed in int before it is widened to long, and ONE_DAY is 86,400,000,
     * which still fits in an int.
     */
    private static final long ONE_SECOND = 1 * 1000;
    private static final long ONE_MINUTE = 1 * 60 * 1000;
    private static final long ONE_HOUR = 1 * 60 * 60 * 1000;
    private static final long ONE_DAY = 1 * 24 * 60 * 60 * 1000;


    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
     * results to the nearest pixel. For example, 10dip at density 2.75 gives 27.5 + 0.5 = 28.0, so
     * the result is 28.
     */
    public static int dipToPx(Context Context, int dip) {
        final float scale = Context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Takes the density from InitManager.getApplication() instead of a caller's Context, so it
     * only works once that application is available.
     */
    public static int dipToPx(int dip) {
        final float scale = InitManager.getApplication().getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * The float input keeps fractional dips until the final rounding. For example, 1.2dip at
     * density 3 gives 3.6 + 0.5 = 4.1, which truncates to 4.
     */
    public static int dipToPx(float dip) {
        final float scale = InitManager.getApplication().getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * This Context and float form is the one the tag-span builders use for stroke widths such as
     * 1.2dip.
     */
    public static int dipToPx(Context Context, float dip) {
        final float scale = Context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Inverse of dipToPx: divides by the density and adds 0.5 before truncating. For example,
     * 100px at density 3 gives 33.33 + 0.5, so the result is 33.
     */
    public static int pxToDip(Context context, int pixelValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pixelValue / density + 0.5f);
    }

    /**
     * Get {@link Resources} object from {@link Context} object
     */
    public static Resources resolveResources(Context context) {
        // A null context falls back to the application context from InitManager instead of failing
        // on the getResources call.
        if (context == null) {
            context = InitManager.getApplication();
        }

        return context.getResources();
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(int resId) {
        return InitManager.getApplication().getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }


    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Get {@link Drawable} object from {@link Context} object
     */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    /**
     * Get color resource specified by <em>resId</em> from {@link Context}
     * object.
     */
    public static int getColor(Context context, int resId) {
        return context.getResources().getColor(resId);
    }

    public static int getColor(int resId) {
        return InitManager.getApplication().getResources().getColor(resId);
    }

    /**
     * Get {@link ColorStateList} object of specified resource id from
     * {@link Context} object
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getResources().getColorStateList(resId);
    }

    /**
     * Argument roles follow the call, not the names. text becomes the positive button label, title
     * and titleIntegral become the title and its icon, and content becomes the message. The
     * negative label is passed as null.
     */
    public static void showDialog(Context context, String text, String title, int titleIntegral, String content) {

        showDialog(context, text, null, title, titleIntegral, content, null);
    }

    /**
     * Here the parameter named title becomes the positive button label, message becomes the dialog
     * title, text becomes the message, and integral is used as the message icon id. No title icon
     * is set because 0 is passed for it.
     */
    public static void showDialog(Context context, String title, String message, String text, int integral) {

        showDialog(context, title, null, message, 0, text, integral, null);
    }

    /**
     * text labels the positive button, title is the dialog title and content is the message. No
     * icons or listener are given, so a non-blank positive button gets buildDialog's empty click
     * handler.
     */
    public static void showDialog(Context context, String text, String title, String content) {

        showDialog(context, text, null, title, 0, content, 0, null);
    }

    /**
     * Forwards canceledOnTouchOutside, with the same argument roles as the overload above.
     */
    public static void showDialog(Context context, String text, String title, String content, boolean canceledOnTouchOutside) {

        showDialog(context, text, null, title, 0, content, 0, null, canceledOnTouchOutside);
    }

    /**
     * Adds a negative button labeled negativeText. dialogClickListener goes only to the positive
     * button, so the negative button receives buildDialog's empty handler.
     */
    public static void showDialog(Context context, String text, String negativeText, String title, String content,
                                  View.OnClickListener dialogClickListener) {
        showDialog(context, text, negativeText, title, 0, content, 0, dialogClickListener);
    }

    public static void showDialog(Context context, String text, String negativeText, String title, int titleIntegral, String content,
                                  View.OnClickListener dialogClickListener) {
        showDialog(context, text, negativeText, title, titleIntegral, content, 0, dialogClickListener);
    }

    /**
     * Last step of the chain that defaults canceledOnTouchOutside to true before calling the
     * nine-argument showDialog.
     */
    public static void showDialog(Context context, String text, String negativeText, String title, int titleIntegral, String content, int contentIntegral,
                                  View.OnClickListener dialogClickListener) {
        showDialog(context, text, negativeText, title, titleIntegral, content, contentIntegral, dialogClickListener, true);
    }

    /**
     * Creates an AlertDialogBuilder, fills it and shows it before returning, so callers get back a
     * dialog that is already visible. Title and message are always set; the title and message
     * icons are set only for non-zero resource ids.
     */
    public static AlertDialogBuilder buildDialog(Context context, String positiveText, String negativeText, String title, int titleIntegral,
                                                 String message, int messageIntegral, View.OnClickListener dialogClickListener, View.OnClickListener dialogClickListener2,
                                                 boolean canceledOnTouchOutside) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context).create();
        builder.setTitle(title);
        if (titleIntegral != 0) {
            builder.setTitleIcon(titleIntegral);
        }
        if (messageIntegral != 0) {
            builder.setMessageIcon(messageIntegral);
        }
        builder.setMessage(message);
        // Each button is added only when StringUtil.isNullOrBlank reports its label as not blank.
        // A button without a listener still gets an empty one, so the builder never receives a
        // null listener here.
        if (!StringUtil.isNullOrBlank(positiveText)) {
            if (dialogClickListener != null) {
                builder.setPositiveButton(positiveText, dialogClickListener);
            } else {
                builder.setPositiveButton(positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        if (!StringUtil.isNullOrBlank(negativeText)) {
            if (dialogClickListener2 != null) {
                builder.setNegativeButton(negativeText, dialogClickListener2);
            } else {
                builder.setNegativeButton(negativeText, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        // Only false is applied, so passing true leaves the builder's own default in place.
        if (!canceledOnTouchOutside) {
            builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        builder.show();
        return builder;
    }

    /**
     * Nine-argument entry that the other showDialog overloads end in. It passes no negative-button
     * listener to buildDialog and returns the shown builder.
     */
    public static AlertDialogBuilder showDialog(Context context, String positiveText, String negativeText, String title, int titleIntegral,
                                                String message, int messageIntegral, View.OnClickListener dialogClickListener, boolean canceledOnTouchOutside) {
        return buildDialog(context, positiveText, negativeText, title, titleIntegral, message, messageIntegral, dialogClickListener, null, canceledOnTouchOutside);
    }

    /**
     * Disable soft input
     */
    public static void disableSoftInput(final EditText edittext, final Activity activity) {
        // The window mode keeps the keyboard hidden for the whole activity. The per-field step
        // below also stops focus on this EditText from opening the keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // The setter for the focus flag has a different name by API level: setShowSoftInputOnFocus
        // from 16, and setSoftInputShownOnFocus on 14 and 15. Below 14 no name is chosen, and the
        // field falls back to InputType.TYPE_NULL.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";

        }
        if (methodName == null) {
            edittext.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            try {
                // getMethod finds public methods, including inherited ones. A missing method takes
                // the same TYPE_NULL fallback, while access, argument and invocation failures are
                // swallowed and leave the field's focus behaviour as it was.
                setSoftInputShownOnFocus = cls.getMethod(methodName, boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edittext, false);
            } catch (NoSuchMethodException e) {
                edittext.setInputType(InputType.TYPE_NULL);
            } catch (IllegalAccessException e) {
                // ignored
            } catch (IllegalArgumentException e) {
                // ignored
            } catch (InvocationTargetException e) {
                // ignored
            }
        }
    }

    /**
     * Set views visibility to <em>visibility</em>
     */
    public static void setViewsVisibility(int visibility, View... views) {
        // Every vararg entry must be non-null. A null entry throws NullPointerException and leaves
        // the views after it unchanged.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Set onClickListener to <em>views</em>
     */
    public static void setViewsOnClickListener(View.OnClickListener onClick, View... views) {
        for (View v : views) {
            v.setOnClickListener(onClick);
        }
    }

    /**
     * Set onLongClickListener to <em>views</em>
     */
    public static void setViewsOnLongClickListener(View.OnLongClickListener longClickListener, View... views) {
        for (View v : views) {
            v.setOnLongClickListener(longClickListener);
        }
    }

    public static void openActivity(Context mContext, Class<?> forClass) {
        // Builds an explicit intent for forClass with no extras or flags and starts it from
        // mContext.
        Intent intent = new Intent();
        intent.setClass(mContext, forClass);
        mContext.startActivity(intent);
    }

    public static int getScreenWidth(Activity context) {
        // Fills a fresh DisplayMetrics from the activity's default display and returns only its
        // pixel width.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Looks the WindowManager up as a system service, so any Context works, not only an Activity.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Starts from title and appends each tag after it, wrapping only that tag's characters in a
     * new RoundBackgroundSpan. textSize is used as given, while stroke, padding, margin and
     * offsetY are dip values converted here. A null tags list returns just the title.
     */
    public static SpannableStringBuilder buildTagSpans(Context context, int color, String title, int textSize, List<String> tags, Integer[] textColors, Integer[] backgroundColors, int offsetY) {
        SpannableStringBuilder span = new SpannableStringBuilder(title);
        if (tags != null) {
            for (int i = 0, ln = tags.size(); i < ln; i++) {
                String tag = tags.get(i);
                span.append(tag);
                RoundBackgroundSpan roundSpan = new RoundBackgroundSpan(context);
                roundSpan.setTextSize(textSize);
                // color only selects the span style: exactly 255 passes style 255, and any other
                // value passes -1.
                if (color == 255) {
                    roundSpan.setStyle(255);
                } else {
                    roundSpan.setStyle(-1);
                }
                roundSpan.setStrokeWidth(dipToPx(context, 1.2f));
                roundSpan.setPadding(dipToPx(context, 2), dipToPx(context, 4), dipToPx(context, 2), dipToPx(context, 2));
                roundSpan.setMargin(dipToPx(context, 1), dipToPx(context, 4));
                roundSpan.setOffsetY(dipToPx(context, offsetY));
                // Colors cycle by index modulo the array length. For example, three tags with two
                // text colors use colors 0, 1 and 0. A null or empty array leaves the span's own
                // default.
                if (textColors != null && textColors.length > 0) {
                    roundSpan.setTextColor(textColors[i % textColors.length]);
                }
                if (backgroundColors != null && backgroundColors.length > 0) {
                    roundSpan.setBackgroundColor(backgroundColors[i % backgroundColors.length]);
                }
                // The range is computed after the append. For example, title "Hi" plus tag "new"
                // covers 2 to 5. EXCLUSIVE_EXCLUSIVE keeps text appended later out of this tag's
                // span.
                span.setSpan(roundSpan, span.length() - tag.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /**
     * Supplies a 12dip text size, converted to pixels, and otherwise forwards unchanged.
     */
    public static SpannableStringBuilder buildTagSpans(Context context, int color, String title, List<String> tags, Integer[] textColors, Integer[] backgroundColors, int offsetY) {
        return buildTagSpans(context, color, title, dipToPx(context, 12), tags, textColors, backgroundColors, offsetY);
    }

    /**
     * Unlike the Integer[] overload, tags come first and title is appended after them, and title
     * is appended only when tags is non-null, so a null list returns an empty builder. The style
     * is fixed at 255, with text size 10dip, padding 2,2,2,0 dip and margin 1,1 dip.
     * backgroundColors comes before textColors in this signature.
     */
    public static SpannableStringBuilder buildTagSpans(Context context, String title, List<String> tags, int[] backgroundColors, int[] textColors, int offsetY) {
        SpannableStringBuilder span = new SpannableStringBuilder();

        if (tags != null) {
            for (int i = 0, ln = tags.size(); i < ln; i++) {
                String tag = tags.get(i);
                span.append(tag);
                RoundBackgroundSpan roundSpan = new RoundBackgroundSpan(context);
                roundSpan.setStyle(255);
                roundSpan.setTextSize(dipToPx(context, 10));
                roundSpan.setStrokeWidth(dipToPx(context, 1.2f));
                roundSpan.setPadding(dipToPx(context, 2), dipToPx(context, 2), dipToPx(context, 2), dipToPx(context, 0));
                roundSpan.setMargin(dipToPx(context, 1), dipToPx(context, 1));
                roundSpan.setOffsetY(dipToPx(context, offsetY));
                if (backgroundColors != null && backgroundColors.length > 0) {
                    roundSpan.setBackgroundColor(backgroundColors[i % backgroundColors.length]);
                }
                if (textColors != null && textColors.length > 0) {
                    roundSpan.setTextColor(textColors[i % textColors.length]);
                }
                span.setSpan(roundSpan, span.length() - tag.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            span.append(title);
        }

        return span;
    }

    /**
     * Same layout as the overload above, but the caller picks the style and the stroke width in
     * dip, and the margin is 1,5 dip instead of 1,1.
     */
    public static SpannableStringBuilder buildTagSpans(Context context, String title, List<String> tags, int[] backgroundColors, int[] textColors, float strokeWidth, int offsetY, int style) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        if (tags != null) {
            for (int i = 0, ln = tags.size(); i < ln; i++) {
                String tag = tags.get(i);
                span.append(tag);
                RoundBackgroundSpan roundSpan = new RoundBackgroundSpan(context);
                roundSpan.setStyle(style);
                roundSpan.setTextSize(dipToPx(context, 10));
                roundSpan.setStrokeWidth(dipToPx(context, strokeWidth));
                roundSpan.setPadding(dipToPx(context, 2), dipToPx(context, 2), dipToPx(context, 2), dipToPx(context, 0));
                roundSpan.setMargin(dipToPx(context, 1), dipToPx(context, 5));
                roundSpan.setOffsetY(dipToPx(context, offsetY));
                if (backgroundColors != null && backgroundColors.length > 0) {
                    roundSpan.setBackgroundColor(backgroundColors[i % backgroundColors.length]);
                }
                if (textColors != null && textColors.length > 0) {
                    roundSpan.setTextColor(textColors[i % textColors.length]);
                }
                span.setSpan(roundSpan, span.length() - tag.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            span.append(title);
        }
        return span;
    }

    /**
     * Zero hides the badge; any other count, negatives included, shows it. Counts over 99 display
     * as "99+", so 120 shows "99+" and 42 shows "42". The text is set even while the badge is
     * hidden.
     */
    public static void setBadgeCount(int count, TextView txt_count) {
        if (count == 0) {
            txt_count.setVisibility(View.GONE);
        } else {
            txt_count.setVisibility(View.VISIBLE);
        }
        txt_count.setText((count > 99 ? "99+" : count) + "");
    }

    /**
     * The title is always the R.string.warning text, msg goes through StringUtil.nullToEmpty, and
     * touching outside does not cancel. The negative button appears only for a non-empty noTxt.
     * The positive button appears only when yesOnClickListener is non-null, labeled from yesTxt
     * through StringUtil.defaultIfEmpty with the R.string.confirm text as the fallback.
     */
    public static void showConfirmDialog(@NonNull Context context, String msg, String noTxt, View.OnClickListener noOnClickListener, String yesTxt, View.OnClickListener yesOnClickListener) {


        AlertDialogBuilder builder = (new AlertDialogBuilder(context)).create();
        builder.setTitle(getString(context, R.string.warning));
        builder.setMessage(StringUtil.nullToEmpty(msg));
        builder.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(noTxt)) {
            if (noOnClickListener != null) {
                builder.setNegativeButton(noTxt, noOnClickListener);
            } else {
                builder.setNegativeButton(noTxt, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
        if (yesOnClickListener != null) {
            builder.setPositiveButton(StringUtil.defaultIfEmpty(yesTxt, getString(context, R.string.confirm)),
                    yesOnClickListener);
        }
        builder.show();
    }

    /**
     * Opens a BottomPopupWindow at the bottom, anchored at anchor. Item code 254 shares with
     * ShareUtils.WXShare.FRIENDS and 255 with WXShare.FRIEND; other codes do nothing. Every text
     * argument goes through StringUtil.nullToEmpty before it reaches shareToWeChat.
     */
    public static void showShareWindow(@NonNull final Activity activity, @NonNull View anchor, final String description,
                                       final String title, final String webUrl, final String imageUrl) {
        new BottomPopupWindow(activity, true).setOnClickListener(new BottomPopupWindow.IItemClickListener() {
            @Override
            public void onClick(int itemCode) {
                switch (itemCode) {
                    case 254:
                        ShareUtils.getInstance(activity).shareToWeChat(StringUtil.nullToEmpty(title), StringUtil.nullToEmpty(description),
                                StringUtil.nullToEmpty(webUrl), ShareUtils.WXShare.FRIENDS, StringUtil.nullToEmpty(imageUrl));
                        break;
                    case 255:
                        ShareUtils.getInstance(activity).shareToWeChat(StringUtil.nullToEmpty(title), StringUtil.nullToEmpty(description),
                                StringUtil.nullToEmpty(webUrl), ShareUtils.WXShare.FRIEND, StringUtil.nullToEmpty(imageUrl));
                        break;
                    default:
                        break;
                }
            }
        }).showAtBottom(anchor);
    }

    /**
     * Same item handling as the overload above, plus cancelListener, which is registered through
     * setCancelListener before the window is shown.
     */
    public static void showShareWindow(@NonNull final Activity activity, @NonNull View anchor, final String description,
                                       final String title, final String webUrl, final String imageUrl,
                                       BottomPopupWindow.OnCancelClickListener cancelListener) {
        new BottomPopupWindow(activity, true).setOnClickListener(new BottomPopupWindow.IItemClickListener() {
            @Override
            public void onClick(int itemCode) {
                switch (itemCode) {
                    case 254:
                        ShareUtils.getInstance(activity).shareToWeChat(StringUtil.nullToEmpty(title), StringUtil.nullToEmpty(description),
                                StringUtil.nullToEmpty(webUrl), ShareUtils.WXShare.FRIENDS, StringUtil.nullToEmpty(imageUrl));
                        break;
                    case 255:
                        ShareUtils.getInstance(activity).shareToWeChat(StringUtil.nullToEmpty(title), StringUtil.nullToEmpty(description),
                                StringUtil.nullToEmpty(webUrl), ShareUtils.WXShare.FRIEND, StringUtil.nullToEmpty(imageUrl));
                        break;
                    default:
                        break;
                }
            }
        }).setCancelListener(cancelListener).showAtBottom(anchor);
    }

    /**
     * Variant without an image URL: both item codes call the shareToWeChat overload that takes no
     * image argument.
     */
    public static void showShareWindow(@NonNull final Activity activity, @NonNull View anchor, final String description,
                                       final String title, final String webUrl) {
        new BottomPopupWindow(activity, true).setOnClickListener(new BottomPopupWindow.IItemClickListener() {
            @Override
            public void onClick(int itemCode) {
                switch (itemCode) {
                    case 254:
                        ShareUtils.getInstance(activity).shareToWeChat(StringUtil.nullToEmpty(title), StringUtil.nullToEmpty(description),
                                StringUtil.nullToEmpty(webUrl), ShareUtils.WXShare.FRIENDS);
                        break;
                    case 255:
                        ShareUtils.getInstance(activity).shareToWeChat(StringUtil.nullToEmpty(title), StringUtil.nullToEmpty(description),
                                StringUtil.nullToEmpty(webUrl), ShareUtils.WXShare.FRIEND);
                        break;
                    default:
                        break;
                }
            }
        }).showAtBottom(anchor);
    }

    /**
     * Shows a dialog titled from R.string.edit_rule_title, with a left-aligned message and one
     * R.string.confirm3 button whose handler is empty. The builder is returned already shown.
     */
    public static AlertDialogBuilder showEditRuleDialog(@NonNull Activity activity, String message) {
        AlertDialogBuilder builder = (new AlertDialogBuilder(activity)).create();
        builder.setTitle(activity.getString(R.string.edit_rule_title));
        builder.alignMessageLeft();
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.confirm3), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.show();
        return builder;
    }

    /**
     * Detach and clear the drawables of an {@link ImageView}
     */
    public static void releaseImageView(ImageView imageView) {
        // Clears the drawable's callback so the drawable no longer refers back to this view, then
        // removes both the image and the background. A null view is ignored.
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            imageView.setImageDrawable(null);
            imageView.setBackgroundDrawable(null);
        }
    }

    /**
     * releaseImageView skips null entries, but a null array itself throws.
     */
    public static void releaseImageViews(ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            releaseImageView(imageView);
        }
    }

    /**
     * Inflates R.layout.dialog_set_remind into an untitled Dialog whose transparent background
     * lets the layout supply its own. orderCode is shown as the only tag, followed by remindTime,
     * through the int[] buildTagSpans overload with a 1dip offset.
     */
    public static void showRemindDialog(final Activity activity, String title, String deal, String tip, String orderCode, String remindTime, final View.OnClickListener listener) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_set_remind, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_deal = (TextView) view.findViewById(R.id.tv_deal);

        tv_title.setText(title);
        tv_tip.setText(tip);
        tv_deal.setText(deal);
        List<String> tags = new ArrayList<>();
        tags.add(orderCode);
        int[] bas = {R.color.app_red};
        int[] cas = {R.color.white};
        tv_content.setText(buildTagSpans(activity, remindTime, tags, bas, cas, 1));


        // The deal view calls listener and then dismisses the dialog. With a null listener, a
        // click neither acts nor closes the dialog.
        tv_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            }
        });
        // Copies the window's current attributes and changes only the size. Width is nine tenths
        // of the screen width (1080px gives 972px), and height wraps the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        params.copyFrom(w.getAttributes());
        // 设置宽度
        params.width = getScreenWidth(activity) * 9 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(params);
        dialog.setContentView(view);
        // Outside touches do not close the dialog, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Same untitled, transparent, nine-tenths-width setup as showRemindDialog, but for a
     * caller-supplied view. The dialog is shown before it is returned.
     */
    public static Dialog createCenterDialog(Activity activity, View view) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        params.copyFrom(w.getAttributes());
        // 设置宽度
        params.width = getScreenWidth(activity) * 9 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(params);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Inflates R.layout.dialog_dial and fills in the title, phone and message. Unlike the other
     * custom dialogs, it is shown before the width attributes are applied, and the buttons are
     * wired only after show.
     */
    public static void showDialDialog(Activity activity, String title, String msg, String phone, final View.OnClickListener listener) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_dial, null);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        TextView txt_phone = (TextView) view.findViewById(R.id.txt_phone);
        TextView txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
        Button btn_pos = (Button) view.findViewById(R.id.btn_pos);

        txt_title.setText(title);
        txt_phone.setText(phone);
        txt_msg.setText(msg);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        params.copyFrom(w.getAttributes());
        // 设置宽度
        params.width = getScreenWidth(activity) * 9 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(params);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The positive button forwards to listener and then dismisses; with a null listener it
        // neither acts nor closes. The negative button always dismisses.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows R.layout.dialog_invoice_instruction in the same untitled, nine-tenths-width dialog.
     * Its tv_ok view only dismisses the dialog.
     */
    public static void showInvoiceInstruction(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_invoice_instruction, null);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        params.copyFrom(w.getAttributes());
        // 设置宽度
        params.width = getScreenWidth(activity) * 9 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(params);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Width is the screen width times scale, truncated to an int; for example, 1080 times 0.8
     * gives 864. Height always wraps the content.
     */
    public static Dialog createScaledDialog(Activity activity, View view, float scale, float heightScale) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window w = dialog.getWindow();
        params.copyFrom(w.getAttributes());
        // 设置宽度
        params.width = (int) (getScreenWidth(activity) * scale);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(params);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds; each field after days is the
     * remainder below the next larger unit. Days print only when positive, hours when positive or
     * when days print, and minutes when positive or when any larger unit is. Seconds print
     * whenever non-negative, and every field except days is padded to two digits. For example,
     * 90,061,000 gives 1天01小时01分01秒, 3,600,000 gives 01小时00分00秒 and 5,000 gives 05秒. Sub-second
     * remainders are dropped.
     */
    public static String formatDuration(long duration) {

        long day = duration / (ONE_DAY);
        long hour = (duration % (ONE_DAY)) / ONE_HOUR;
        long minute = (duration % (ONE_HOUR)) / ONE_MINUTE;
        long second = (duration % (ONE_MINUTE)) / ONE_SECOND;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0 || (day > 0 && hour == 0)) {
            sb.append(String.format("%02d", hour) + "小时");
        }
        if (minute > 0 || (hour > 0 && minute == 0) || (day > 0 && hour == 0 && minute == 0)) {
            sb.append(String.format("%02d", minute) + "分");
        }
        if (second >= 0) {
            sb.append(String.format("%02d", second) + "秒");
        }
        return sb.toString();
    }

    /**
     * Total whole hours, not reduced modulo a day, so 90,000,000 ms gives "25". The value is
     * padded to at least two digits.
     */
    public static String formatHours(long duration) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%02d", (duration / 1000 / 60 / 60)));
        return sb.toString();
    }

    /**
     * Only the minutes within the current hour; for example, 3,661,000 ms gives "01".
     */
    public static String formatMinutes(long duration) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%02d", ((duration % (ONE_HOUR)) / ONE_MINUTE)));
        return sb.toString();

    }

    /**
     * Seconds within the current minute, with milliseconds dropped; for example, 3,661,000 ms
     * gives "01".
     */
    public static String formatSeconds(long duration) {
        return String.format("%02d", ((duration % (ONE_MINUTE)) / ONE_SECOND));
    }

    /**
     * 获取状态栏高度
     **/
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. When the identifier is not
        // found, getIdentifier yields 0 and the method returns 0 instead of throwing.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setTextViewsColor(int color, TextView... views) {
        for (TextView view : views) {
            view.setTextColor(color);
        }
    }

    public static PopupWindow showPopupWindow(Activity activity, View anchor, View contentView, int height, int width) {
        // Detaches contentView from its current parent so it can be placed in the popup.
        // removeAllViews empties that parent of every child, not only contentView.
        if (contentView != null && contentView.getParent() != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            parent.removeAllViews();
        }
        int[] rect = new int[2];
        anchor.getLocationOnScreen(rect);
        int x = rect[0];
        int y = rect[1];
        int anchorHeight = anchor.getHeight();
        int screenHeight = UiUtils.getScreenHeight(activity);
        // A height of -100 asks for a computed height: the space below the anchor minus one sixth
        // of the screen. For example, a 1920px screen with the anchor's top at 200 and a height of
        // 100 gives |1920 - 300| - 320 = 1300.
        if (height == -100) {
            int relaHeight = screenHeight / 6;
            height = Math.abs(screenHeight - (anchorHeight + y)) - relaHeight;
        }
        PopupWindow popupWindow = new PopupWindow(contentView,
                width == -2 ? anchor.getWidth() : width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Below API 24 the popup drops down from the anchor. From API 24 it is placed explicitly
        // at the anchor's screen x and at its screen y plus its height, just below the anchor's
        // bottom edge.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(anchor, 0, 0);

        } else {
            y += anchor.getHeight();
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
        return popupWindow;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both return "". Whitespace-only strings come
     * back unchanged.
     */
    public static String nullToEmpty(String msg) {
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    /**
     * Returns defaultStr for a null or empty str. For example, ("", "n/a") gives "n/a" and (" ",
     * "n/a") gives " ".
     */
    public static String defaultIfEmpty(String str, String defaultStr) {
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }

    /**
     * Builds, but does not show, a dialog in ActionSheetDialogStyle anchored to the bottom, so
     * callers must call show(). With BOTTOM gravity, lp.y = 20 lifts it 20px above the bottom
     * edge, alpha 0.9 makes the whole window slightly translucent, and the width is nine tenths of
     * the screen.
     */
    public static Dialog createBottomDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        lp.alpha = 0.9f;
        lp.width = getScreenWidth(activity) * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * msg becomes the title and content the message. The two fixed-label buttons wrap the given
     * listeners, so either may be null, in which case its wrapper does nothing.
     */
    public static void showCancelConfirmDialog(Activity activity, String msg, String content, View.OnClickListener noOnClickListener, View.OnClickListener yesOnClickListener) {


        AlertDialogBuilder builder = (new AlertDialogBuilder(activity)).create();
        builder.setTitle(msg);
        builder.setMessage(content);

        builder.setNegativeButton("取消", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (noOnClickListener != null) {
                    noOnClickListener.onClick(v);
                }
            }
        });
        builder.setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (yesOnClickListener != null) {
                    yesOnClickListener.onClick(v);
                }
            }
        });
        builder.show();

    }

    /**
     * drawables must hold at least four resource ids, in left, top, right, bottom order; an id of
     * 0 or less leaves that side empty. Bounds are set to each drawable's minimum size because
     * setCompoundDrawables draws with the bounds it is given, unlike
     * setCompoundDrawablesWithIntrinsicBounds.
     */
    public static void setCompoundDrawableRes(Context context, TextView tv, int... drawables) {
        Drawable left = null;
        Drawable top = null;
        Drawable right = null;
        Drawable bottom = null;
        if (drawables[0] > 0) {
            left = context.getResources().getDrawable(drawables[0]);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        }
        if (drawables[1] > 0) {
            top = context.getResources().getDrawable(drawables[1]);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        }
        if (drawables[2] > 0) {
            right = context.getResources().getDrawable(drawables[2]);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        }
        if (drawables[3] > 0) {
            bottom = context.getResources().getDrawable(drawables[3]);
            bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        }
        tv.setCompoundDrawables(left, top, right, bottom);
    }

    public static void showSoftInputDelayed(final Context context) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. The zero delay defers the call until after the current message.
        // toggleSoftInput switches the keyboard state rather than only opening it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    /**
     * contextWrapper 转 activity
     */
    public static Activity unwrapActivity(ContextWrapper contextWrapper) {
        // Follows getBaseContext through nested wrappers until it reaches an Activity. A base
        // context that is neither an Activity nor a ContextWrapper ends the walk and returns null.
        Context context = contextWrapper;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Replaces all four compound drawables with only the right one, which clears any left, top or
     * bottom drawable. Both ids are resolved through the view's own context.
     */
    public static void setRightDrawableAndColor(TextView v, @DrawableRes int drawable, @ColorRes int color) {
        Drawable rightDrawable = ContextCompat.getDrawable(v.getContext(), drawable);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        v.setTextColor(ContextCompat.getColor(v.getContext(), color));
        v.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * From API 21, drops the translucent-status flag, lets the window draw the bar background in
     * mColor, and resets system UI visibility to 0, which clears flags such as a light status bar.
     * The first content child then stops fitting system windows and requests insets again. Earlier
     * APIs are left untouched, and any exception is only printed.
     */
    public static void setStatusBarColor(Activity activity, int mColor) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(mColor);
                window.getDecorView().setSystemUiVisibility(0);
                ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
                View mChildView = mContentView.getChildAt(0);
                if (mChildView != null) {
                    ViewCompat.setFitsSystemWindows(mChildView, false);
                    ViewCompat.requestApplyInsets(mChildView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries setMiuiStatusBarDark first and setMeizuStatusBarDark only if that fails; if either
     * succeeds, the color is set on API 21 and later. Otherwise, from API 23, it uses the
     * light-status-bar flag with a full-screen layout and a transparent window background, and
     * lets the first content child fit system windows. From API 19 to 22, if neither reflective
     * path works, nothing changes.
     */
    public static void setStatusBarColorAndDarkIcon(Activity activity, int mColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (setMiuiStatusBarDark(activity, true) || setMeizuStatusBarDark(activity, true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(mColor);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    activity.getWindow().setStatusBarColor(mColor);
                    ViewGroup mContentView = (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
                    View mChildView = mContentView.getChildAt(0);
                    if (mChildView != null) {
                        ViewCompat.setFitsSystemWindows(mChildView, true);
                        ViewCompat.requestApplyInsets(mChildView);
                    }
                }

            }
        }

    }

    /**
     * 通过反射设置 MIUI 状态栏图标为深色或浅色
     *
     * @param activity 需要设置的 Activity
     * @param dark     是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    static boolean setMiuiStatusBarDark(Activity activity, boolean dark) {
        boolean result = false;
        Class clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // Reads the flag value from a static field of a class looked up by name; the receiver
            // passed to getInt is ignored because the field is static. setExtraFlags then receives
            // the flag as both value and mask, so dark sets that bit and false clears it. Any
            // missing class, field or method lands in the catch and the method returns false.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            java.lang.reflect.Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            java.lang.reflect.Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //修改魅族状态栏字体颜色
    static boolean setMeizuStatusBarDark(Activity activity, boolean dark) {
        boolean result = false;
        try {
            // Reads a static bit and the instance flag field through reflection, then sets or
            // clears that bit. For example, flags 0b0100 with bit 0b0010 become 0b0110 when dark.
            // The result is written back and reapplied with setAttributes so the window picks up
            // the change.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Context form of getScreenWidth(Activity); it uses the WINDOW_SERVICE manager instead of the
     * activity's own.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static float getPaintStrokeWidth(Paint paint) {
        return paint.getStrokeWidth();
    }

    public static float measureTextWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    /**
     * Measures the bounds of only the first character (range 0 to 1), so text needs at least one
     * character, and the result is that character's height.
     */
    public static float measureTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, 1, rect);
        return rect.height();
    }

    /**
     * 判读目标视图是否显示在屏幕上
     *
     * @return boolean visibility
     */
    public static boolean isViewVisibleOnScreen(@NonNull Activity activity, @NonNull View target) {
        boolean result = true;
        // getLocalVisibleRect returns whether any part of target is currently visible and writes
        // the visible area into the Rect it receives. A null activity or target skips the check
        // and reports true.
        if (activity != null && target != null) {
            Point screenSize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
            result = target.getLocalVisibleRect(new Rect(0, 0, screenSize.x, screenSize.y));
        }
        return result;
    }

    /**
     * Finds an Activity either directly or by unwrapping a ContextWrapper, then sets the alpha of
     * that whole window. Contexts that lead to no Activity are ignored.
     */
    public static void setWindowAlpha(Context context, float alpha) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            activity = UiUtils.unwrapActivity((ContextWrapper) context);
        }
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Returns the same application instance that the Context-free helpers here rely on.
     */
    public static Context getAppContext() {
        return InitManager.getApplication();
    }

    /**
     * Requires a LinearLayoutManager. Maps an adapter position to a child index by subtracting the
     * first visible position; for example, first 5, last 9 and position 7 give child 2. Positions
     * outside the visible range return null.
     */
    public static View getVisibleChildAt(int mAreaWindowPosition, RecyclerView mRootList) {
        int firstVisibleItemPosition = ((LinearLayoutManager) mRootList.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager) mRootList.getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisibleItemPosition < mAreaWindowPosition || mAreaWindowPosition < firstVisibleItemPosition) {
            return null;
        } else {
            return mRootList.getChildAt(mAreaWindowPosition - firstVisibleItemPosition);
        }
    }

    /**
     * dip2px, dp2px and dpToPx forward unchanged to the matching dipToPx overload.
     */
    public static int dip2px(Context context, int dip) {
        return dipToPx(context, dip);
    }

    public static int dip2px(int dip) {
        return dipToPx(dip);
    }

    public static int dip2px(Context context, float dip) {
        return dipToPx(context, dip);
    }

    public static int dp2px(Context context, float dip) {
        return dipToPx(context, dip);
    }

    public static int dp2px(Context context, int dip) {
        return dipToPx(context, dip);
    }

    public static int dpToPx(Context context, int dip) {
        return dipToPx(context, dip);
    }

    /**
     * The same as setViewsOnClickListener.
     */
    public static void setOnClickListener(View.OnClickListener onClick, View... views) {
        setViewsOnClickListener(onClick, views);
    }

    /**
     * Opens the soft keyboard after a short delay, as showSoftInputDelayed does.
     */
    public static void showSoftInput(Context context) {
        showSoftInputDelayed(context);
    }

    /**
     * The same tag text as buildTagSpans.
     */
    public static SpannableStringBuilder buildTagText(Context context, int color, String title, List<String> tags,
            Integer[] textColors, Integer[] backgroundColors, int offsetY) {
        return buildTagSpans(context, color, title, tags, textColors, backgroundColors, offsetY);
    }

    /**
     * The same tag text as buildTagSpans.
     */
    public static SpannableStringBuilder buildTagSpannable(Context context, int color, String title, List<String> tags,
            Integer[] textColors, Integer[] backgroundColors, int offsetY) {
        return buildTagSpans(context, color, title, tags, textColors, backgroundColors, offsetY);
    }

    /**
     * The share window of showShareWindow, with the title first.
     */
    public static void showShareSheet(@NonNull Activity activity, @NonNull View anchor, String title, String webUrl,
            String description) {
        showShareWindow(activity, anchor, description, title, webUrl);
    }

    /**
     * Same argument reordering as the overload above, with imageUrl passed through.
     */
    public static void showShareSheet(@NonNull Activity activity, @NonNull View anchor, String title, String webUrl,
            String description, String imageUrl) {
        showShareWindow(activity, anchor, description, title, webUrl, imageUrl);
    }

    /**
     * Adds cancelListener on top of the imageUrl variant.
     */
    public static void showShareSheet(@NonNull Activity activity, @NonNull View anchor, String title, String webUrl,
            String description, String imageUrl, BottomPopupWindow.OnCancelClickListener cancelListener) {
        showShareWindow(activity, anchor, description, title, webUrl, imageUrl, cancelListener);
    }

    /**
     * showDialDialog from a context that is an activity.
     */
    public static void showDialDialog(Context context, String title, String msg, String phone,
            View.OnClickListener listener) {
        // Any context that is not an Activity fails at this cast with ClassCastException.
        showDialDialog((Activity) context, title, msg, phone, listener);
    }

    /**
     * The same dialog as showDialDialog.
     */
    public static void showDialPhoneDialog(Activity activity, String title, String msg, String phone,
            View.OnClickListener listener) {
        showDialDialog(activity, title, msg, phone, listener);
    }

    /**
     * The same dialog as createScaledDialog.
     */
    public static Dialog createDialog(Activity activity, View view, float scale, float heightScale) {
        // Returns the dialog that createScaledDialog has already shown.
        return createScaledDialog(activity, view, scale, heightScale);
    }
}
