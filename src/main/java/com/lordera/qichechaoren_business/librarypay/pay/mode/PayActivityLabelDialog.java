/*
 * Dialog that shows a pay channel's promotion text as HTML above a close bar. The layout is built
 * in code with the same ids that ButterKnife binds, so the fields are set only after
 * ButterKnife.bind.
 */
package com.lordera.qichechaoren_business.librarypay.pay.mode;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypay.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * Shows the promotion notes of a pay channel (its activity text, HTML) when the channel's
 * activity label is tapped in {@link PayChannelAdapter}; "关闭" closes it. The view is built in
 * code with the ids its {@code _ViewBinding} looks up.
 */
public class PayActivityLabelDialog extends Dialog {

    LinearLayout llContainer;
    WebView webView;
    TextView tvClose;

    public PayActivityLabelDialog(@NonNull Context context, String activityText) {
        super(context, R.style.Dialog_NoTitle);

        LinearLayout container = new LinearLayout(context);
        container.setId(R.id.ll_container);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.white));

        WebView web = new WebView(context);
        web.setId(R.id.web_view);
        // A height of 0 with weight 1 lets the web view take all the height left above the 44dp
        // close bar.
        container.addView(web, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = new TextView(context);
        close.setId(R.id.tv_close);
        close.setGravity(Gravity.CENTER);
        close.setText("\u5173\u95ed");
        close.setTextColor(context.getResources().getColor(R.color.text_333333));
        container.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(44)));

        setContentView(container);
        // Must follow setContentView, since the binding looks up the ids on the content just set.
        ButterKnife.bind(this);

        webView.loadDataWithBaseURL(null, activityText, "text/html", "utf-8", null);

        // The window size is fixed at 280×360dp after the content is set, replacing the theme's
        // default size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = UiUtils.dipToPx(280);
        params.height = UiUtils.dipToPx(360);
        getWindow().setAttributes(params);
    }

    void onViewClicked() {
        dismiss();
    }
}
