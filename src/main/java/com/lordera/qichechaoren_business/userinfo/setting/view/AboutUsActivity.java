/*
 * Shows the about screen. onCreate inflates the layout, initView looks up the toolbar, its title
 * and the app label, and initData then sets the back arrow to finish the screen and fills in the
 * texts. initView must run first, or initData works on null views.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.userinfo.R;

public class AboutUsActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView tv_app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
        initData();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        tv_app = (TextView) findViewById(R.id.tv_app);
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.user_about_us);

        // The label is the app_name string followed directly by the version name, with no
        // separator added here; for an app name X and a version name 1.2 it reads X1.2.
        tv_app.setText(getResources().getString(R.string.app_name) + AppUtil.getVersionName(mContext));
    }
}
