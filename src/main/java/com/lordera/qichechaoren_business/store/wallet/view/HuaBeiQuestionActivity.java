/*
 * Shows a static question screen for HuaBei. onCreate inflates the layout, initView looks up the
 * toolbar views, and initData gives the toolbar a back icon that closes the screen and sets its
 * title from a string resource.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.store.R;

public class HuaBeiQuestionActivity extends BaseActivity {
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar  mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huabei_question);
        // initView must run first, because initData dereferences the toolbar fields that it fills.
        initView();
        initData();
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this screen and returns to whichever screen started it.
                finish();
            }
        });
        mToolbarTitle.setText(R.string.huabei_question);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
    }
}
