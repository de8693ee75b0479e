/*
 * Builds and shows a styled confirmation dialog with an optional title, phone line, message, image
 * and up to two buttons. create() or its aliases builder() and build() inflates the layout, hides
 * the optional views and creates the Dialog, and the setters dereference those views or the
 * dialog, so create() must run first. The setters only record text, listeners and the has* flags.
 * Visibility and button backgrounds are decided together in updateButtons() when show() is called,
 * so they do not depend on the order of setter calls. Each button click runs the caller's listener
 * and then dismisses the dialog.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * 自定义AlertDialogBuilder
 */
public class AlertDialogBuilder {
    private Context context;
    private Dialog dialog;
    private LinearLayout titleLayout;
    private LinearLayout bgLayout;
    /**
     * Used only by create() to size the dialog to the screen width.
     */
    private Display display;
    private TextView titleView;
    private TextView phoneView;
    private TextView messageView;
    private Button posButton, negButton;
    private ImageView lineView;
    private ImageView imageView;

    /**
     * These flags are set by the setters and read only by updateButtons() at show time; none is
     * ever reset, so a second show() keeps every earlier choice.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;
    private boolean hasPhone = false;

    /**
     * Only resolves the default display; no views or dialog exist until create() runs.
     */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh view tree and a new Dialog, replacing the view fields, so text
     * and listeners set before the call are lost while the has* flags are kept.
     */
    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_widget_alertdialog, null);

        titleLayout = (LinearLayout) view.findViewById(R.id.title_ll);
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        // The optional views start GONE, and updateButtons() reveals only those whose flag is set.
        titleView.setVisibility(View.GONE);
        phoneView = (TextView) view.findViewById(R.id.txt_phone);
        phoneView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);
        // The image view keeps its layout visibility here; only setImage() changes it.
        imageView = (ImageView) view.findViewById(R.id.img);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Once the content is set, the background layout is given 85% of the display width and a
        // wrapped height; on a 1080 px wide display that is (int) (1080 × 0.85) = 918 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        bgLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85D), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Builds the dialog's views; same as {@link #create()}, and likewise must run before any
     * setter.
     */
    public AlertDialogBuilder builder() {
        return create();
    }

    /**
     * Resolves the string resource and delegates, so an empty resource string also gets the
     * placeholder.
     */
    public AlertDialogBuilder setTitle(int resId) {
        setTitle(context.getString(resId));
        return this;
    }

    public AlertDialogBuilder setTitleBold(boolean isBold) {
        // Fake bold is applied through the view's paint, so the title looks bold without a change
        // of typeface.
        titleView.getPaint().setFakeBoldText(isBold);
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        // An empty title falls back to the placeholder 标题, and the title is still shown because
        // hasTitle is already set.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public AlertDialogBuilder setTitleIcon(int resId) {
        hasTitle = true;
        // A zero resource id still marks the title as present but leaves any existing icon
        // unchanged.
        if (resId != 0) {
            Drawable drawable = context.getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
            // they are set to its minimum size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(drawable, null, null, null);
        }
        return this;
    }

    public AlertDialogBuilder setPhone(int resId) {
        setPhone(context.getString(resId));
        return this;
    }

    public AlertDialogBuilder setPhoneBold(boolean isBold) {
        phoneView.getPaint().setFakeBoldText(isBold);
        return this;
    }

    /**
     * Follows the same empty-string rule as setTitle, including the 标题 placeholder; hasPhone also
     * stops show() from adding vertical padding to the message.
     */
    public AlertDialogBuilder setPhone(String title) {
        hasPhone = true;
        if ("".equals(title)) {
            phoneView.setText("标题");
        } else {
            phoneView.setText(title);
        }
        return this;
    }

    public AlertDialogBuilder setMessage(int resId) {
        setMessage(context.getString(resId));
        return this;
    }

    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        // An empty message is replaced by the placeholder 内容.
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence charSequence) {
        hasMessage = true;
        // String.equals matches only another String, so an empty Spanned or other non-String
        // CharSequence is not replaced by the placeholder and is shown as empty.
        if ("".equals(charSequence)) {
            messageView.setText("内容");
        } else {
            messageView.setText(charSequence);
        }
        return this;
    }

    /**
     * Same as {@link #setMessage(String)}.
     */
    public AlertDialogBuilder setMsg(String msg) {
        return setMessage(msg);
    }

    /**
     * Same as {@link #setMessage(CharSequence)}.
     */
    public AlertDialogBuilder setMsg(CharSequence msg) {
        return setMessage(msg);
    }

    /**
     * Takes Gravity constants; alignMessageLeft() and setDefaultStyle() are fixed presets on the
     * same view.
     */
    public AlertDialogBuilder setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public AlertDialogBuilder setMessageIcon(int resId) {
        // As with setTitleIcon, a zero id marks the message as present without an icon, so show()
        // reveals the message view with its current text.
        hasMessage = true;
        if (resId != 0) {
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            messageView.setCompoundDrawables(drawable, null, null, null);
        }
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancel) {
        // Applies straight to the Dialog, so it needs create() to have run;
        // setCanceledOnTouchOutside has the same requirement.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text,
                                                final View.OnClickListener listener) {
        hasPositive = true;

        // Empty text takes the default label from R.string.alert_dialog_pos_btn_text.
        if ("".equals(text)) {
            posButton.setText(R.string.alert_dialog_pos_btn_text);
        } else {
            posButton.setText(text);
        }
        // Each call replaces the click listener. The caller's listener, if any, runs first and the
        // dialog is then always dismissed, so a listener cannot keep the dialog open.
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before handling it.
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        hasNegative = true;

        if ("".equals(text)) {
            negButton.setText(R.string.alert_dialog_neg_btn_text);
        } else {
            negButton.setText(text);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogBuilder setImage(@DrawableRes int res) {
        // The image is made visible at once rather than in updateButtons(), and it does not depend
        // on the has* flags.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(res);
        return this;
    }

    /**
     * Turns the recorded flags into visibility and backgrounds. With no title and no message it
     * shows the default title 提示. With no buttons it shows the positive button with its default
     * label and a click that only dismisses. With both buttons it gives them left and right
     * backgrounds and shows the divider. A single button gets the single background. It only makes
     * views visible and never hides any.
     */
    private void updateButtons() {
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasPhone) {
            phoneView.setVisibility(View.VISIBLE);
        }

        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        if (!hasPositive && !hasNegative) {
            posButton.setText(R.string.alert_dialog_pos_btn_text);
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                }
            });
        }
        // 按钮为双
        if (hasPositive && hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton
                    .setBackgroundResource(R.drawable.alertdialog_right_selector);

            negButton.setVisibility(View.VISIBLE);
            negButton
                    .setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineView.setVisibility(View.VISIBLE);
        }
        // 按钮为单按钮
        if (hasPositive && !hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!hasPositive && hasNegative) {
            negButton.setVisibility(View.VISIBLE);
            negButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

    }

    public void show() {
        // The 15 dp top and bottom padding from UiUtils.dipToPx is added only when no phone line
        // was set, and it is never removed, so a later show() after setPhone keeps it.
        if (!hasPhone) {
            messageView.setPadding(0, UiUtils.dipToPx(context, 15), 0,UiUtils.dipToPx(context, 15));
        }
        // The layout must be settled before the dialog appears, so updateButtons() runs before
        // showing.
        updateButtons();
        VdsAgent.showDialog(dialog);
    }

    /**
     * dialog 消失
     */
    public void dismiss() {
        // Does nothing before create() or when the dialog is not showing.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Also resets the line spacing to no extra space and a multiplier of 1. setDefaultStyle()
     * restores only the centred gravity and leaves this spacing in place.
     */
    public void alignMessageLeft() {
        messageView.setGravity(Gravity.LEFT);
        messageView.setLineSpacing(0f, 1f);
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Returns void, so it ends a setter chain; setOnDismissListener does the same.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Reports false before create() has built the dialog.
     */
    public boolean isShowing() {
        return dialog == null ? false : dialog.isShowing();
    }

    /**
     * Hides the whole title container. updateButtons() changes only the title text view, so the
     * container stays hidden even when a title is set; setTitleVisible(true) shows it again.
     */
    public void hideTitle(){
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Same as {@link #create()}.
     */
    public AlertDialogBuilder build() {
        return create();
    }

    /**
     * The message centred, the undone {@link #alignMessageLeft()}.
     */
    public AlertDialogBuilder setDefaultStyle() {
        messageView.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Shows or hides the title container.
     */
    public AlertDialogBuilder setTitleVisible(boolean visible) {
        titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
