/*
 * Shows an HTML string in a WebView inside a dialog that fills the window. newStance keeps the
 * HTML in the fragment arguments, and onCreateView loads it from there, so the content returns
 * when the framework rebuilds the fragment. onCreateDialog only supplies the title-less, full-size
 * window with its background colour. The close icon and the root view both dismiss the dialog
 * through the same listener class.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.userinfo.R;

/**
 * 文本弹框
 */
public class TextDialogFragment extends DialogFragment {

    private static final String TAG = "AdDialogFragment";

    private static final String TEXT_KEY = "TEXT_KEY";

    /**
     * Build instances through this factory rather than the constructor, so the HTML sits in the
     * arguments that onCreateView reads.
     */
    public static TextDialogFragment newStance(String html) {
        TextDialogFragment fragment = new TextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEXT_KEY, html);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_text, container, false);
        ImageView ivDel = (ImageView) v.findViewById(R.id.iv_del);
        WebView wv = (WebView) v.findViewById(R.id.wv);

        // Any click that reaches the root view, not just one on the close icon, dismisses the
        // dialog.
        v.setOnClickListener(new DismissClickListener());
        ivDel.setOnClickListener(new DismissClickListener());

        Bundle bundle = getArguments();
        if (bundle != null) {
            String html = bundle.getString(TEXT_KEY);
            // Loading with a base URL uses the data as is, not percent-decoded. Without arguments
            // the WebView stays empty.
            wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty placeholder: DialogFragment later sets the view returned by onCreateView as the
        // dialog's content.
        RelativeLayout container = new RelativeLayout(getActivity());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        // Both window calls need to follow setContentView. MATCH_PARENT on the window makes the
        // dialog span the full screen instead of its default wrapped size.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.ad_dialog_bg)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }

    /**
     * An inner class, so dismiss() acts on the enclosing fragment; each view gets its own
     * instance.
     */
    final class DismissClickListener implements View.OnClickListener {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            dismiss();
        }

    }

}
