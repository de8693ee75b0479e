/*
 * Shows whether the app may post notifications. It sets up a toolbar that closes the screen and a
 * title, then writes an open or closed label into tvStatus from NotificationsUtils. The check runs
 * only in onCreate, so the label shows the state when the screen was created and is not read again
 * while it stays open.
 */
package com.lordera.qichechaoren_business.userinfo.message.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.NotificationsUtils;
import com.lordera.qichechaoren_business.userinfo.R;

public class MessageSettingActivity extends BaseActivity {

    private static final String TAG = "MessageSettingActivity";
    Toolbar toolbar;
    TextView toolbarTitle;

    TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvStatus = (TextView) findViewById(R.id.tv_status);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The click is reported to the analytics agent before the screen closes.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        toolbarTitle.setText(R.string.message_notify);
        // Decides which of the two status labels is shown: true gives the open text and false the
        // closed text.
        boolean areNotificationsEnabled = NotificationsUtils.areNotificationsEnabled(this);
        if (areNotificationsEnabled) {
            tvStatus.setText(R.string.message_open);
        } else {
            tvStatus.setText(R.string.message_close);
        }
    }
}
