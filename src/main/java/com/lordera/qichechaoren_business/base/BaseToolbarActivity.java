package com.lordera.qichechaoren_business.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the older screens with their own toolbar: sets the layout that getLayoutId names, binds
 * its views, then lets the screen make its presenter and set up its views. The screen unbinds in
 * its onDestroy.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * This activity, set before the layout.
     */
    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();
}
