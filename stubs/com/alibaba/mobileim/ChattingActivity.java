// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): the stand-in's own chat screen,
// which YWIMKit.getChattingActivityIntent opens; it shows the service contact and its group and sends nothing.
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A plain chat screen: one line with the customer-service account and, in brackets, its service group.
 */
public class ChattingActivity extends Activity {
    static final String EXTRA_CONTACT = "contact";
    static final String EXTRA_GROUP = "groupId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView line = new TextView(this);
        line.setText(getIntent().getStringExtra(EXTRA_CONTACT) + " (" + getIntent().getIntExtra(EXTRA_GROUP, 0) + ")");
        setContentView(line);
    }
}
