package com.lordera.qichechaoren_business.librarypublic.base;

import android.content.Context;
import android.os.Bundle;

/**
 * Base of the screens of the older generation: a BaseActivity that also keeps itself in
 * {@code context}.
 */
public class BaseActivity2 extends BaseActivity {

    /**
     * This activity, set at the start of onCreate.
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
