/*
 * Shows a loading indicator as a dialog fragment whose window has no title, a configurable dim
 * amount and an optional background. onCreateView styles the dialog window, inflates the layout
 * and binds the image and message views. onResume then loads the loading animation into the image
 * and starts it, onPause stops it, and onDestroyView drops the bound views.
 */
package com.lordera.qichechaoren_business.widget;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class AnimLoadingDialog extends DialogFragment {

    @Bind(R.id.iv_anim)
    ImageView ivAnim;

    @Bind(R.id.tv_msg)
    TextView tvMsg;

    private int animResId = R.anim.loading;//默认为加载动画
    private float dimAmount;
    private Drawable background;
    private AnimationDrawable animDrawable;

    public AnimLoadingDialog() {
        dimAmount = 0.5f;//默认灰度
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so a dim amount
     * and background passed here fall back to 0.5 and no background.
     */
    @SuppressLint("ValidFragment")
    public AnimLoadingDialog(float dimAmount, Drawable background) {
        this.dimAmount = dimAmount;
        this.background = background;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown as an embedded view rather than as a
        // dialog, and window styling is then skipped.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setDimAmount(dimAmount);
            if (background != null) {
                getDialog().getWindow().setBackgroundDrawable(background);
            }
        }
        View view = inflater.inflate(R.layout.dialog_anim_loading, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        startAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void startAnimation() {
        ivAnim.setImageResource(animResId);
        try {
            // The cast succeeds only if the loading resource is an animation-list; any other
            // drawable leaves animDrawable null, and the image is then shown without animating.
            animDrawable = (AnimationDrawable) ivAnim.getDrawable();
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
}
