/*
 * Shows one system message with its title, send date and content, read from the route data that
 * the Router holds for this activity class. onCreate inflates the layout, looks up the views and
 * then calls initData, which sets up the toolbar and fills in the text. Web addresses in the
 * content become links, and tapping one opens WebActivity with that address. If the route data
 * cannot be read, the toolbar is still set up but the message views keep their inflated contents.
 */
package com.lordera.qichechaoren_business.message.activity;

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

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.route.jumpargs.MessageDetailArags;

public class MessageDetailActivity extends BaseActivity {

    /**
     * 公共导航栏
     */
    Toolbar toolbar;

    /**
     * 公共导航标题
     */
    TextView toolbarTitle;

    /**
     * 消息标题
     */
    TextView tvMessageTitle;

    /**
     * 消息创建时间
     */
    TextView tvMessageCreatetime;

    /**
     * 消息内容
     */
    TextView tvMessageContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_message_detail);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        tvMessageTitle = (TextView) findViewById(R.id.tv_message_title);

        tvMessageCreatetime = (TextView) findViewById(R.id.tv_message_createtime);

        tvMessageContent = (TextView) findViewById(R.id.tv_message_content);


        // initData uses the view fields assigned above, so it has to run after all of the lookups.
        initData();

    }


    /**
     * 初始化参数
     */
    private void initData() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        //标题
        toolbarTitle.setText(R.string.title_system_message);

        //左侧图标
        toolbar.setNavigationIcon(R.drawable.ic_back);

        //左侧事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        //显示msg数据
        MessageDetailArags messageDetailArags;

        // The mask must be set before setText so that the content is run through Linkify when it
        // is set, which attaches a URLSpan to each web address it finds.
        tvMessageContent.setAutoLinkMask(Linkify.WEB_URLS);

        // Any failure is caught, including a ClassCastException when the stored data is not
        // MessageDetailArags. The early return then leaves the title, date and content unfilled.
        try {
            //有就给值
            messageDetailArags = (MessageDetailArags) Router.getRouteData(MessageDetailActivity.class);
        } catch (Exception e) {
            ///没有就leave
            return;
        }

        tvMessageTitle.setText(messageDetailArags.getTitle());

        tvMessageCreatetime.setText(messageDetailArags.getSendDate());

        tvMessageContent.setText(messageDetailArags.getContent());


        CharSequence charSequence = tvMessageContent.getText();

        // The text is Spannable only when Linkify found at least one address. Plain content with
        // no links skips the span rewrite entirely.
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable spanText = (Spannable) tvMessageContent.getText();
            URLSpan[] urlSpans = spanText.getSpans(0, end, URLSpan.class);
            // The builder copies the characters and their spans. clearSpans drops every copied
            // span, including the original URLSpans, so that only the replacement spans added
            // below remain.
            SpannableStringBuilder style = new SpannableStringBuilder(charSequence);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urlSpans) {
                MessageURLSpan myURLSpan = new MessageURLSpan(url.getURL());
                // The start and end offsets come from spanText, but they still fit style because
                // both hold the same characters. For example, an address at offsets 10–30 gets its
                // MessageURLSpan at 10–30.
                style.setSpan(myURLSpan, spanText.getSpanStart(url),
                        spanText.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The mask is turned off before the rewritten text is set. Otherwise setText would run
            // Linkify again and add fresh URLSpans over the replacements.
            tvMessageContent.setAutoLinkMask(0);
            tvMessageContent.setText(style);
        }

    }


    /**
     * A link span that keeps its address and, when tapped, starts WebActivity with it under the
     * extra key "url". It is an inner class so that it can use the enclosing activity as the
     * Intent's context and call startActivity.
     */
    private class MessageURLSpan extends ClickableSpan {
        private String url;

        MessageURLSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {

            Intent intent = new Intent(MessageDetailActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);

        }
    }
}
