/*
 * Shows one system message, with its title, send time and body taken from the route data Router
 * holds for this activity. onCreate inflates the layout, binds the views and then runs initViews.
 * initViews fills the text views and rewrites the web links in the body, so that tapping one
 * starts WebActivity with that URL instead of using the default handling of a URL span. The
 * toolbar's back arrow finishes the screen.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.route.jumpargs.MessageDetailArags;

public class MessageDetailActivity extends BaseActivity2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_message_title)
    TextView tvMessageTitle;
    @Bind(R.id.tv_message_createtime)
    TextView tvMessageCreatetime;
    @Bind(R.id.tv_message_content)
    TextView tvMessageContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle.setText(R.string.title_system_message);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new MessageDetailBackListener(this));

        // Set before the body text so that the setText below turns web URLs into URLSpans, which
        // the block further down collects.
        tvMessageContent.setAutoLinkMask(Linkify.WEB_URLS);

        MessageDetailArags aragsBEan = null;
        // Any failure in fetching or casting the route data leaves the screen with only its
        // toolbar set up and the message fields empty.
        try {
            aragsBEan = (MessageDetailArags) Router.getRouteData(MessageDetailActivity.class);
        } catch (Exception e) {
            return;
        }
        String title = aragsBEan.getTitle();
        String createtime = aragsBEan.getSendDate();
        String content = aragsBEan.getContent();
        tvMessageTitle.setText(title);
        tvMessageCreatetime.setText(createtime);
        tvMessageContent.setText(content);

        // After a linkified setText the text is Spannable, and each URLSpan found is replaced by a
        // LinkClickSpan over the same range. For example, a URL at characters 4 to 20 keeps the
        // range 4 to 20 but now starts WebActivity.
        CharSequence tempCharSequence = tvMessageContent.getText();
        if (tempCharSequence instanceof Spannable) {
            int end = tempCharSequence.length();
            Spannable sp = (Spannable) tvMessageContent.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder style = new SpannableStringBuilder(tempCharSequence);
            // clearSpans also drops the copied URLSpans, so only the LinkClickSpans added next
            // stay clickable.
            style.clearSpans(); //should clear old spans

            for (URLSpan urlSpan : urlSpans) {
                LinkClickSpan clickSpan = new LinkClickSpan(urlSpan.getURL());
                // Offsets are read from sp, the original text, which has the same characters as
                // style, so the ranges line up one to one.
                style.setSpan(clickSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The mask is turned off first; otherwise setting style would linkify it again and put
            // fresh URLSpans back next to the custom ones.
            tvMessageContent.setAutoLinkMask(0);
            tvMessageContent.setText(style);
        }
    }

    /**
     * An inner class, so onClick can start an activity from the enclosing screen. It carries the
     * URL taken from the URLSpan it replaced.
     */
    private class LinkClickSpan extends ClickableSpan {
        private String url;

        LinkClickSpan(String url) {
            this.url = url;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            // The click is first passed to VdsAgent, then WebActivity is started with the URL
            // under the extra key "url".
            VdsAgent.onClick(this, widget);
            Intent intent = new Intent(MessageDetailActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * The toolbar's back arrow: closes the screen.
     */
    private static class MessageDetailBackListener implements View.OnClickListener {
        /**
         * Holds the screen explicitly because the class is static and has no outer instance.
         */
        private final MessageDetailActivity activity;

        MessageDetailBackListener(MessageDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
