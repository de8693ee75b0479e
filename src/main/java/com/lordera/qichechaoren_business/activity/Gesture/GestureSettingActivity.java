/*
 * Shows the gesture-lock on/off switch and the entry to the pattern editor. onCreate reads the
 * saved flag from SpUtil into enabled and sets the checkbox and the edit row from it.
 * CheckedChangeListener mirrors each change into enabled and shows or hides the edit row and
 * divider. When the switch turns on and no pattern is saved, the listener opens
 * GestureEditActivity. onStop writes enabled back on every stop.
 */
package com.lordera.qichechaoren_business.activity.Gesture;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

/**
 * 类说明：手势密码，提供设置，编辑密码入口
 */
public class GestureSettingActivity extends BaseActivity2 {

    private Toolbar toolbar;

    private TextView toolbarTitle;

    private CheckBox enableCheckBox;

    private TextView editGestureView;

    /**
     * Assigned in onCreate before onStop can run, so the unboxing in onStop finds a value. After
     * that, only the checkbox listener changes it.
     */
    Boolean enabled;

    LinearLayout editLayout;

    View divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up and the saved switch state is read on every creation, restoring too
        // (onStop saved the switch before the screen was recreated).
        setContentView(R.layout.activity_gesture_setting);
        initViews();
        initListeners();
        // Defaults to false when nothing is saved. The listener is already attached at this point,
        // so if setChecked changes the box, onCheckedChanged runs, and it may open the editor when
        // no pattern is saved.
        enabled = SpUtil.getBoolean("enablegeturestate", false);
        enableCheckBox.setChecked(enabled);
        // A CompoundButton calls its listener only when the checked state really changes. These
        // lines set the row visibility even when setChecked leaves the box as it was.
        if (enabled) {
            editLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    private void initViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title view is looked up inside the toolbar rather than in the whole layout.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
        toolbarTitle.setText("设置手势密码");

        enableCheckBox = (CheckBox) findViewById(R.id.ck_enablegesture);
        editGestureView = (TextView) findViewById(R.id.tv_editgesture);
        editLayout = (LinearLayout) findViewById(R.id.ll_edit);
        divider = findViewById(R.id.line2);
    }

    private void initListeners() {

        enableCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
        editLayout.setOnClickListener(new EditClickListener(this));
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Writing on every stop saves the switch state also when the editor comes on top of this
        // screen.
        SpUtil.putBoolean("enablegeturestate", enabled.booleanValue());
    }

    /**
     * The toolbar's back arrow: closes the screen (onStop saves the switch).
     */
    private static class NavigationBackListener implements View.OnClickListener {
        private final GestureSettingActivity activity;

        NavigationBackListener(GestureSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * The on/off switch: shows the edit row while the lock is on. Turning it on with no pattern
     * saved yet opens the pattern editor.
     */
    private static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private final GestureSettingActivity activity;

        CheckedChangeListener(GestureSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Keeps enabled in step with the box, so onStop saves what the user last chose.
            activity.enabled = isChecked;
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            activity.editLayout.setVisibility(visibility);
            activity.divider.setVisibility(visibility);
            // isEmpty treats both a missing and an empty pattern as none. relogin in
            // GestureVerifyActivity writes an empty string, so after it, turning the switch on
            // opens the editor again.
            if (isChecked && TextUtils.isEmpty(SpUtil.getString("enablegeturepassward"))) {
                activity.startActivity(new Intent(activity, GestureEditActivity.class));
            }
        }
    }

    /**
     * The edit row: opens the pattern editor.
     */
    private static class EditClickListener implements View.OnClickListener {
        private final GestureSettingActivity activity;

        EditClickListener(GestureSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Opens the editor even when a pattern is saved, so drawing there replaces it. The row
            // is visible only while the switch is on.
            activity.startActivity(new Intent(activity, GestureEditActivity.class));
        }
    }
}
