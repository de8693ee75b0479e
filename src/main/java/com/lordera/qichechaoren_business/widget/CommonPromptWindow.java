/*
 * Declares a popup window's title, content, continue and cancel text views, each marked for
 * binding by view id, and adds no behaviour beyond PopupWindow.
 */
package com.lordera.qichechaoren_business.widget;

import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.lordera.qichechaoren_business.R;

public class CommonPromptWindow extends PopupWindow{
    @Bind(R.id.popview_common_prompt_title)
    TextView mTitle;
    @Bind(R.id.popview_common_prompt_content)
    TextView mContent;
    @Bind(R.id.popview_common_prompt_continue)
    TextView btnContinue;
    @Bind(R.id.popview_common_prompt_cancel)
    TextView btnCancel;

}
