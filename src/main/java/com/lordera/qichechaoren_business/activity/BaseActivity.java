package com.lordera.qichechaoren_business.activity;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;

/**
 * Base of the older screens of this package: the app's {@link BaseActivity2}, which keeps the
 * screen in {@code context}.
 */
public class BaseActivity extends BaseActivity2 {
}
