/*
 * Shows a modal loading indicator: a panel-themed Dialog with an animated image, a configurable
 * dim level and a configurable window background. The constructor builds the dialog once. show()
 * displays it and restarts the animation from imageRes, and dismiss() stops the animation before
 * closing. The alias methods all route to these two, and setImageRes() changes which drawable the
 * next show() animates.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;

public class LoadingDialog {

    private Context context;
    private View contentView;
    private ImageView imageView;
    /**
     * Kept between show() and dismiss(), so stopAnimation() stops the same drawable that
     * startAnimation() started.
     */
    private AnimationDrawable animDrawable;
    private Dialog dialog;
    /**
     * Window dim level, from 0 for none to 1 for fully dark; the short constructor uses 0.5.
     */
    private float dimAmount;
    private Drawable background;
    private TextView messageView;
    @DrawableRes
    private int imageRes = R.drawable.loading;

    public LoadingDialog(Context context, float dimAmount, Drawable background) {
        this.context = context;
        this.dimAmount = dimAmount;
        this.background = background;
        initDialog();
    }

    public LoadingDialog(Context context) {
        // Defaults to half dim and the transparent colour as the window background.
        this(context, 0.5F, ContextCompat.getDrawable(context, R.color.transparent));
    }

    private void initDialog() {
        dialog = new Dialog(context, android.R.style.Theme_Panel);
        // The title feature must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setDimAmount(dimAmount);
        // A null background keeps the theme's window background.
        if (background != null) {
            getDialog().getWindow().setBackgroundDrawable(background);
        }
        contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_anim_loading, null);
        imageView = (ImageView) contentView.findViewById(R.id.iv_anim);
        messageView = (TextView) contentView.findViewById(R.id.tv_msg);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setBackgroundColor(int color){
        // Requires the background of the layout root to be a GradientDrawable; any other type
        // makes the cast throw ClassCastException.
        GradientDrawable bgShape = (GradientDrawable) contentView
                .getBackground();
        bgShape.setColor(color);
    }

    public void show() {
        VdsAgent.showDialog(dialog);
        startAnimation();
    }

    public void dismiss() {
        try {
            // The animation is stopped even when the dialog is not showing. An
            // IllegalArgumentException from dismissing, for example when the window is no longer
            // attached, is swallowed.
            stopAnimation();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Same as {@link #show()}.
     */
    public void showLoading() {
        show();
    }

    /**
     * Same as {@link #dismiss()}.
     */
    public void dismissLoading() {
        dismiss();
    }

    /**
     * Same as {@link #dismiss()}.
     */
    public void hideLoading() {
        dismiss();
    }

    /**
     * Same as {@link #dismiss()}.
     */
    public void hide() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void startAnimation() {
        // The resource is set again on every show, so a change from setImageRes() takes effect
        // here. A drawable that is not an AnimationDrawable fails the cast, leaves animDrawable
        // null and is shown as a still image.
        imageView.setImageResource(imageRes);
        try {
            animDrawable = (AnimationDrawable) imageView.getDrawable();
        } catch (Exception e) {
            animDrawable = null;
        }
        if (animDrawable != null) {
            animDrawable.start();
        }
    }

    private void stopAnimation() {
        if (animDrawable != null) {
            animDrawable.stop();
        }
    }

    public void setImageRes(@DrawableRes int resId) {
        this.imageRes = resId;
        // The current drawable is stopped and dropped here, so a dialog that is already showing
        // keeps a frozen image until the next show() loads the new resource.
        stopAnimation();
        animDrawable = null;
    }
}
