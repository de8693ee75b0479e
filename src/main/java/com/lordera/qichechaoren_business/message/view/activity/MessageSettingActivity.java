/*
 * Displays whether notifications are enabled for the app, with a back arrow that closes the
 * screen. onCreate inflates and binds the layout, sets up the toolbar and title, then asks
 * NotificationsUtils once and shows message_open or message_close to match.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.NotificationsUtils;
import android.view.View;

public class MessageSettingActivity extends BaseActivity2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_status)
    TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new MessageSettingBackListener(this));
        toolbarTitle.setText(R.string.user_set);
        // Checked only at creation, so a change made while this screen stays open shows only after
        // the screen is created again.
        boolean notificationEnable = NotificationsUtils.areNotificationsEnabled(this);
        if(notificationEnable){
            tvStatus.setText(R.string.message_open);
        }else{
            tvStatus.setText(R.string.message_close);
        }
    }

    /**
     * The toolbar's back arrow: closes the screen.
     */
    private static class MessageSettingBackListener implements View.OnClickListener {
        /**
         * Holds the activity explicitly because the class is static and has no outer instance.
         */
        private final MessageSettingActivity activity;

        MessageSettingBackListener(MessageSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
