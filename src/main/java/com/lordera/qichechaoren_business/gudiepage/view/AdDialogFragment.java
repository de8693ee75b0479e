/*
 * Shows a launch ad as a title-less dialog. The image URL and the click-through URL come from the
 * arguments under KEY_AD_IMG_URL and KEY_AD_IMG_CLICK_URL. Tapping the image opens a web page at
 * the click URL and closes the dialog. Tapping the root layout only closes it. The delete icon is
 * made visible only after Picasso reports a successful load.
 */
package com.lordera.qichechaoren_business.gudiepage.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.base.BaseApplicationLike;

/**
 * 启动广告对话框页面
 *
 */

public class AdDialogFragment extends DialogFragment {

    private static final String TAG = "AdDialogFragment";
    private ImageView iv;

    /**
     * The framework recreates fragments through this no-argument constructor, so all input has to
     * come through the arguments bundle.
     */
    public AdDialogFragment() {
        // Required empty public constructor
    }
    private ImageView iv_del;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_dialog_fragment, container, false);
        iv = (ImageView) view.findViewById(R.id.iv_ad);
        iv_del = (ImageView) view.findViewById(R.id.iv_del);
        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.ll_root_view);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The web page receives the click URL under the extra key "url".
                intent.putExtra("url",getArguments().getString("KEY_AD_IMG_CLICK_URL"));
                startActivity(intent);
                dismiss();
            }
        });
        // The image has its own click listener and takes its own taps, so this close listener
        // reacts to taps on the rest of the root layout.
        rootView.setOnClickListener(new AdCloseListener());
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        try {
            // The request is built with the application object rather than the activity. Only
            // onSuccess changes the view, by revealing the delete icon.
            Picasso.with(BaseApplicationLike.getApplicationLike()).load(getArguments().getString("KEY_AD_IMG_URL")).into(iv, new Callback() {
                @Override
                public void onSuccess() {
                    iv_del.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            // If building or starting the load throws, the image is cleared and the dialog stays
            // open instead of crashing.
            iv.setImageBitmap(null);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, and DialogFragment sets its
        // content only after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void moveViewToScreenCenter(View view) {
        view.bringToFront();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                R.anim.dialog_push_in));

    }

    /**
     * 关闭广告Dialog监听器
     */
    final class AdCloseListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // An inner class, so it can dismiss the enclosing fragment directly.
            dismiss();
        }
    }
}
