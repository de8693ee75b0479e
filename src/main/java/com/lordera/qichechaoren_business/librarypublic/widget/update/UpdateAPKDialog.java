/*
 * Shows the update notes and an update and a cancel button. The constructor only stores listeners,
 * text and code; the views are looked up and wired in onCreate, when the dialog is first shown.
 * The code decides the cancel button: a forced update hides it, an optional one shows it, and any
 * other value leaves the layout default.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class UpdateAPKDialog extends Dialog {

    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mOnCancelClickListener;
    private Button btn_update;
    private Button btn_cancel;
    private TextView tv_content;
    private String updateString;

    private int code;

    public UpdateAPKDialog(Context context, View.OnClickListener onClickListener, View.OnClickListener onCancelListener
            , String content, int code) {
        // Uses the module's quickdialog style instead of the default dialog theme.
        super(context, R.style.quickdialog);
        mOnClickListener = onClickListener;
        mOnCancelClickListener = onCancelListener;
        this.updateString = content;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.umeng_update_dialog);

        tv_content = (TextView) findViewById(R.id.umeng_update_content);
        btn_update = (Button) findViewById(R.id.umeng_update_id_ok);
        btn_cancel = (Button) findViewById(R.id.umeng_update_id_cancel);

        // The notes are parsed as HTML, so tags such as line breaks in the text take effect.
        tv_content.setText(Html.fromHtml(updateString));

        btn_update.setOnClickListener(mOnClickListener);
        btn_cancel.setOnClickListener(mOnCancelClickListener);

        // Other codes fall through and keep the visibility set in the layout.
        switch (code) {
            case UpdaterManager.CODE_FORCE_UPDATE:
                btn_cancel.setVisibility(View.GONE);
                break;
            case UpdaterManager.CODE_OPTIONAL_UPDATE:
                btn_cancel.setVisibility(View.VISIBLE);
                break;
        }
    }
}
