/*
 * Shows one combo's details by hosting a ComboDetailFragment in the layout's container. onCreate
 * binds the views and reads the package id from the launching intent before it builds the
 * fragment, because the fragment's COMBO_ID argument is taken from packageId. The toolbar's back
 * arrow finishes the activity.
 */
package com.lordera.qichechaoren_business.combo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.TimestampBean;

import com.lordera.qichechaoren_business.combo.fragment.ComboDetailFragment;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;

public class ComboDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Sent as COMBO_ID when the intent carries no payload that parses.
     */
    private String packageId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_detail_layout);
        ButterKnife.bind(this);

        getIntentData();
        initView();

    }


    private void getIntentData() {
        if (getIntent() != null) {
            // The extra holds JSON for a TimestampBean, and its timestamp is used as the package
            // id in string form, e.g. 1024 becomes "1024". If the parse yields null, packageId
            // keeps "0".
            TimestampBean timestampBean = GsonUtils.fromJson(getIntent().getStringExtra("INTENT_KEY"), TimestampBean.class);
            if (timestampBean != null)
                packageId = timestampBean.getTimestamp() + "";
        }
    }

    private void initView() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(getString(R.string.combo_detail_title));

        mFragmentManager = getSupportFragmentManager();
        // A fresh transaction is used once; replace removes whatever fragment the container
        // already holds.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        ComboDetailFragment fragment = new ComboDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("COMBO_ID", packageId);
        fragment.setArguments(bundle);

        mFragmentTransaction.replace(R.id.container, fragment);
        // Commits even after the activity's state has been saved instead of throwing, accepting
        // that such a commit may be lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();

    }

}
