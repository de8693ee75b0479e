/*
 * Shows the static face-to-face payment instruction screen using the layout from getResId. initUI
 * makes the toolbar the action bar, shows a custom title TextView, and sets a back icon whose
 * click calls onBackPressed.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.store.R;

/**
 * 面对面收款说明页
 */

public class FaceInstructionActivity extends BaseActManagmentActivity {

    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Hides the default action-bar title so only the custom toolbarTitle text is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.face_pay_instruction);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_face_instrucion;
    }

    /**
     * Left empty because this page holds no presenter and sends no requests.
     */
    @Override
    protected void initPresent() {

    }
}
