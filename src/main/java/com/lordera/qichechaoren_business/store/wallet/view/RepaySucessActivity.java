/*
 * Shows the confirmation screen that RepayActivity opens after a successful payment. The toolbar
 * back icon just closes it, while tv_check_huabei opens HuaBeiHomeActivity and closes this screen.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.store.R;

public class RepaySucessActivity extends BaseActivity {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar  mToolbar;
    private TextView tv_check_huabei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay_success);
        initView();
        // initView fills the view fields that initData then uses, so this order matters.
        initData();
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the same title resource as the repay form.
        mToolbarTitle.setText(R.string.repay_title);
        tv_check_huabei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RepaySucessActivity.this , HuaBeiHomeActivity.class));
                // Finishing here keeps the success screen out of the back stack, so going back
                // from HuaBeiHomeActivity does not land on it again.
                finish();
            }
        });
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_check_huabei = (TextView) findViewById(R.id.tv_check_huabei);
    }
}
