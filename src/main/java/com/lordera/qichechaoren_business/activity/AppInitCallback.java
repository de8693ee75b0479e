package com.lordera.qichechaoren_business.activity;

import com.lordera.qichechaoren_business.librarypublic.utils.AppInitHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * The main screen's start-up settings: the helper stores them; a failure is logged, and the
 * stored settings of the last run stay.
 */
class AppInitCallback implements AppInitHelper.Callback {
    AppInitCallback(MainActivity activity) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String msg) {
        LogUtils.d("MainActivity", "app init failed: " + msg);
    }
}
