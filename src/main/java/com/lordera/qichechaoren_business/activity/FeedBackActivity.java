/*
 * Collects free-text feedback and posts it with device details. The toolbar back arrow closes the
 * screen. A TextWatcher reverts any edit whose whole text matches the pattern in the
 * special_charactor string resource, keeping the last accepted text in oldStr. Tapping the commit
 * view rejects blank or whitespace-only input with a toast; otherwise submitFeedback sends a
 * tagged POST and finishes the activity only when the server answers successfully. onDestroy
 * cancels that request by the same tag.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FeedBackActivity extends BaseActivity2 implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView titleView;

    EditText contentEdit;
    TextView commitView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        // bindViews must run first, since setupViews attaches listeners to the views it looks up.
        bindViews();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll("FeedBackActivity");
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_feed_back_commit:
                // Trimming means input of only spaces or line breaks counts as empty and is not
                // sent.
                if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    ToastUtil.showToast(context, "您还没有填写内容");
                } else {
                    submitFeedback();
                }
                break;
            default:
                break;
        }
    }

    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        contentEdit = (EditText) findViewById(R.id.et_feed_back_msg);
        commitView = (TextView) findViewById(R.id.tv_feed_back_commit);
    }

    private void setupViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setText(R.string.title_feed_back);

        contentEdit.addTextChangedListener(new TextWatcher() {
            // Last text that passed the check; it is null until the first accepted edit.
            String oldStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String newStr = contentEdit.getText().toString();
                // Pattern.matches tests the entire text, not a substring, so an edit is rejected
                // only when all of the content matches the resource pattern.
                if (Pattern.matches(contentEdit.getContext().getResources().getString(R.string.special_charactor), newStr)) {
                    // Calling setText runs this watcher again with the restored text and resets
                    // the cursor, hence the move to the end on the next line.
                    contentEdit.setText(oldStr);
                    contentEdit.setSelection(contentEdit.getText().length());
                } else {
                    // Only accepted text is remembered, so a rejected edit rolls back to the most
                    // recent valid content.
                    oldStr = s.toString();
                }
            }
        });

        commitView.setOnClickListener(this);

    }

    private void submitFeedback() {
        int[] widthAndHeight = AppInfoUtils.getScreenSize(this);
        Map<String, String> params = new HashMap<>();
        // The same trimmed text checked in onClick is what gets sent.
        params.put("content", contentEdit.getText().toString().trim());
        params.put("phone", UserSession.getPhone());
        params.put("model", Build.MODEL);
        params.put("os", Build.VERSION.RELEASE);
        // Joins the two entries returned by getScreenSize with an x, e.g. {1080, 1920} becomes
        // 1080x1920.
        params.put("resolution", widthAndHeight[0] + "x" + widthAndHeight[1]);
        params.put("channel", AppInfoUtils.getChannel(context));

        GsonRequest request = new GsonRequest<Object>(
                Request.Method.POST,
                ApiUrls.addFeedbackUrl,
                params,
                new TypeToken<Object>() {
                }.getType(),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        ToastUtil.showToast(FeedBackActivity.this, "提交成功");
                        // The screen closes only on success; on failure the text stays in place so
                        // the user can try again.
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showToast(FeedBackActivity.this, "提交失败");
                    }
                }
        );

        // Must match the tag cancelled in onDestroy.
        request.setTag("FeedBackActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }


}
