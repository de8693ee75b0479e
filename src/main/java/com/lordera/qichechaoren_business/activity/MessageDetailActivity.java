/*
 * Shows one message's title, creation time and content. onCreate sets the layout, then initToolbar
 * binds the toolbar and the three text views, and only after that does initIntentData read the
 * message id and start the request. This order means the views exist before the asynchronous reply
 * fills them. The reply is parsed into a MessageDetailResponse, and its MessageBean is kept in the
 * message field.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.MessageBean;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.response.MessageDetailResponse;
import com.lordera.qichechaoren_business.utils.HttpUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class MessageDetailActivity extends BaseActivity2{

    TextView titleView;
    TextView createTimeView;
    TextView contentView;

    private Toolbar toolbar;
    private TextView titleBarView;

    /**
     * Taken from the MESSAGE_ID intent extra. It is -1 when the extra is absent, and that -1 is
     * still sent to the server unchanged.
     */
    private int messageId;

    MessageBean message; //消息实体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_messagecenter_detail);
        initToolbar();
        // Must run after initToolbar, because the request callback writes to titleView and the
        // other views that initToolbar looks up.
        initIntentData();
    }

    /**
     * 初始化Toolbar
     * */
    private void initToolbar(){
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleBarView = (TextView)toolbar.findViewById(R.id.tv_toolbar_title);
        titleBarView.setText(R.string.message_detail_titlebar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView = (TextView)findViewById(R.id.tv_messageCenter_detail_title);
        createTimeView = (TextView)findViewById(R.id.tv_messageCenter_detail_create_time);
        contentView = (TextView)findViewById(R.id.tv_messageCenter_detail_content);
    }

    /**
     * 初始化intent传递的数据
     * */
    private void initIntentData(){
        messageId = getIntent().getIntExtra("MESSAGE_ID", -1);
        requestMessageDetail();
    }

    /**
     * 获取消息详情
     * */
    private void requestMessageDetail(){
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        // Posts messageId to messageDetailUrl. The callbacks arrive later, after onCreate has
        // already returned.
        HttpUtil.getInstance(context).post(HttpMethod.messageDetailUrl, params, (JsonHttpResponseHandler) new TwlJsonHttpResponseHandler() {
            @Override
            public void handleFailure(int statusCode, Header[] headers, String jsonStr, Throwable throwable) {
                //获取消息详情失败
            }

            @Override
            public void handleSuccess(int statusCode, Header[] headers, JSONObject response) {
                // handleResponse gets the raw JSON text first, and the body is parsed as a message
                // detail only when it returns false.
                if (!HttpUtil.getInstance(context).handleResponse(response.toString())){
                    MessageDetailResponse res = new Gson().fromJson(response.toString(), MessageDetailResponse.class);
                    message = res.getInfo();
                    // A reply without an info object leaves the three views as the layout set
                    // them.
                    if (null != message){
                        titleView.setText(message.getTitle());
                        createTimeView.setText(message.getCreateTime());
                        contentView.setText(message.getContent());
                    }
                }
            }
        });
    }

}
