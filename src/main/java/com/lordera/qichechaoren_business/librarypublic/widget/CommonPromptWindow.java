/*
 * Shows a full-screen confirm-or-cancel prompt with a settable title and message over a
 * translucent dark backdrop. The buttons do nothing until setOnResultListener, or the two-argument
 * constructor, installs a listener. After that, each button dismisses the window and passes the
 * stored user ID to onConfirm or onCancel. The ID is read at click time, so setUserID works at any
 * point before the tap.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class CommonPromptWindow extends PopupWindow {

    TextView mTitle;
    TextView mContent;
    TextView btnContinue;
    TextView btnCancel;
    private String userID;

    public interface OnResult {
        public void onCancel(String userId);

        public void onConfirm(String userId);
    }

    public CommonPromptWindow(Context context) {
        // Both dimensions fill the parent, so the backdrop covers the whole screen around the
        // prompt.
        super(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(context,
                R.layout.popview_common_prompt, null);
        mTitle = (TextView) contentView.findViewById(R.id.popview_common_prompt_title);
        mContent = (TextView) contentView.findViewById(R.id.popview_common_prompt_content);
        btnContinue = (TextView) contentView.findViewById(R.id.popview_common_prompt_continue);
        btnCancel = (TextView) contentView.findViewById(R.id.popview_common_prompt_cancel);
        setContentView(contentView);
        setFocusable(true);
        // An ARGB value of black with alpha 0x55, which is 85 of 255, or about one third opaque.
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        setAnimationStyle(R.style.PopupAnimation);
    }

    public CommonPromptWindow(Context context, OnResult onResult) {
        this(context);
        setOnResultListener(onResult);
    }

    /**
     * Calling this again replaces both click handlers. The listener must be non-null, because the
     * handlers call it without a check.
     */
    public void setOnResultListener(final OnResult listener) {
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is closed before the callback runs.
                dismiss();
                listener.onConfirm(userID);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel(userID);
            }
        });
    }


    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Takes a string resource id rather than text.
     */
    public void setTitle(int titleRes) {
        mTitle.setText(titleRes);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setContent(int contentRes) {
        mContent.setText(contentRes);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * If this is never called, the callbacks receive null.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }
}
