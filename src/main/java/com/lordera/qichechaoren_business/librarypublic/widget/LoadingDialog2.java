/*
 * Wraps an Android Dialog that shows one indicator (a bitmap icon, an icon-font glyph or a
 * progress bar) above a message. The constructor only stores the context and dim level, so
 * create() must run before any other method, since it inflates the layout, looks up the views and
 * builds the dialog. The showIcon, showProgress and showIconFont methods each make one indicator
 * visible, hide the other two, and return the visible view for further setup. show and dismiss
 * check isShowing first, so a repeated call does nothing.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;

/**
 * 加载对话框
 */
public class LoadingDialog2 {

    private ImageView iconView;
    private IconFontTextView iconFontView;
    private TextView messageView;
    private ProgressBar progressBar;
    private Context context;
    private View view;
    private Dialog dialog;
    private float dimAmount;



    /**
     * dimAmount stays 0f here, so create() sets the window dim to 0 and the screen behind is not
     * darkened.
     */
    public LoadingDialog2(Context context) {
        this.context = context;
    }

    public LoadingDialog2(Context context,float dimAmount){
        this.context = context;
        this.dimAmount = dimAmount;
    }

    public LoadingDialog2 create() {
        // The layout is inflated without a parent, and the dialog's content view is set from it
        // just below.
        view = LayoutInflater.from(context).inflate(R.layout.view_icon_text, null);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        messageView = (TextView) view.findViewById(R.id.tv_msg);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        iconFontView = (IconFontTextView) view.findViewById(R.id.tv_icon);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Applies the constructor's dim level, which ranges from 0 (no dimming) to 1 (fully dark).
        dialog.getWindow().setDimAmount(dimAmount);
        dialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the back key closes the dialog, so only dismiss() removes
        // it.
        dialog.setCancelable(false);
        return this;
    }

    public LoadingDialog2 setIcon(int res) {
        // Decodes the resource into a new Bitmap on each call and sets it on the ImageView; it
        // does not change which indicator is visible.
        iconView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), res));
        return this;
    }

    public LoadingDialog2 setMessage(String msg) {
        messageView.setText(msg);
        return this;
    }

    public ImageView showIcon() {
        iconView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        iconFontView.setVisibility(View.GONE);
        return iconView;
    }

    public TextView getMessageView() {
        return messageView;
    }
    public ProgressBar showProgress() {
        iconView.setVisibility(View.GONE);
        iconFontView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        return progressBar;
    }
    public IconFontTextView showIconFont() {
        iconFontView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        return iconFontView;
    }

    public boolean isShowing() {return dialog.isShowing();}

    public void show() {
        if (!dialog.isShowing()) {
            // The dialog is shown through VdsAgent.showDialog instead of dialog.show().
            VdsAgent.showDialog(dialog);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
