/*
 * Collects a feedback message and posts it together with device and account details. onCreate
 * calls initView to bind the views, then initData to set up back navigation and a watcher that
 * makes the commit button clickable only while the trimmed message is non-empty. initData also
 * registers the activity as the button's click handler. onClick checks the message again before
 * httpFeedBackCommit builds the parameter map and sends it under TAG. A successful response shows
 * a toast and closes the screen, and onDestroy cancels any request still tagged TAG.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.log.Logger;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to the HttpRequest in httpFeedBackCommit and to OKHttpUtils.cancelTag in onDestroy,
     * so the pending submission can be cancelled by it.
     */
    private static final String TAG = "FeedBackActivity";
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private EditText et_feed_back_msg;// 意见反馈内容
    private TextView tv_feed_back_commit;// 意见反馈提交按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        // initView must come first, because initData dereferences every view it binds.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        OKHttpUtils.cancelTag(TAG);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only tv_feed_back_commit is registered with this listener, but the id check keeps any
        // other view from triggering a submission.
        if (v.getId() == R.id.tv_feed_back_commit) {
            // 提交意见反馈
            String feed_msg = et_feed_back_msg.getText().toString().trim();
            // The watcher applies the same check. Here, input made only of whitespace counts as
            // empty and is never sent.
            if (TextUtils.isEmpty(feed_msg)) {
                ToastUtil.showToast(mContext, "您还没有填写内容");
            } else {
                // 向服务器发送网络请求提交意见
                httpFeedBackCommit();
            }
        }
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is looked up inside the toolbar view rather than across the whole layout.
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        et_feed_back_msg = (EditText) findViewById(R.id.et_feed_back_msg);
        tv_feed_back_commit = (TextView) findViewById(R.id.tv_feed_back_commit);
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.title_feed_back);
        et_feed_back_msg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same trimmed-emptiness rule as onClick, switching between the gray and
                // light-red backgrounds.
                if (TextUtils.isEmpty(et_feed_back_msg.getText().toString().trim())) {
                    tv_feed_back_commit.setClickable(false);
                    tv_feed_back_commit.setBackgroundResource(R.drawable.shape_gray);
                } else {
                    tv_feed_back_commit.setClickable(true);
                    tv_feed_back_commit.setBackgroundResource(R.drawable.shape_light_red);
                }
            }
        });

        tv_feed_back_commit.setOnClickListener(this);
    }

    /**
     * 发送网络请求意见反馈
     */
    private void httpFeedBackCommit() {
        // The two array entries are joined below into the resolution value, for example {1080,
        // 1920} becomes "1080x1920".
        int[] screenSize = AppUtil.getScreenSize(FeedBackActivity.this);
        // The emptiness check uses trimmed text, but content is sent exactly as typed, including
        // any surrounding spaces.
        String content = et_feed_back_msg.getText().toString();

        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // The phone comes from the stored session, while model and os come from Build.MODEL and
        // Build.VERSION.RELEASE.
        map.put("phone", UserSession.getPhone());
        map.put("model", Build.MODEL);
        map.put("os", Build.VERSION.RELEASE);
        map.put("resolution", screenSize[0] + "x" + screenSize[1]);
        map.put("channel", AppUtil.getChannel(mContext));
        // 提交反馈
        new HttpRequest(TAG).request(2, ApiUrls.addFeedbackUrl, map, new JsonCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse o) throws IOException {
                handleResponse(o);
            }

            @Override
            public void onFailure(Exception o) {
                // On failure the error is only logged through both loggers, with no toast, and the
                // screen stays open.
                Logger.t(TAG).d("onfailed:" + o);
                LogUtils.warn(TAG, "httpSubmit failed:" + o);
            }

            // Shows the toast and finishes only when o is non-null and ResponseUtil.checkResponse
            // returns false; otherwise the screen stays open.
            public void handleResponse(BaseResponse o) throws IOException {
                if (null != o && !ResponseUtil.checkResponse(mContext, o)) {
                    ToastUtil.showToast(mContext, "提交成功!");
                    finish();
                }
            }
        });
    }
}
