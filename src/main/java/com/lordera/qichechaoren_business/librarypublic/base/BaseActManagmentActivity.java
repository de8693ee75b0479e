package com.lordera.qichechaoren_business.librarypublic.base;

import android.os.Bundle;

/**
 * Base of the management screens: sets the layout from getResId, then builds the presenter
 * with initPresent, then the views with initUI.
 */
public abstract class BaseActManagmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResId());
        // The presenter comes first, because initUI of several screens calls it at once.
        initPresent();
        initUI();
    }

    /**
     * Layout of the screen.
     */
    protected abstract int getResId();

    /**
     * Creates the screen's presenter.
     */
    protected abstract void initPresent();

    /**
     * Looks up and fills the views of the layout.
     */
    protected abstract void initUI();
}
