package com.lordera.qichechaoren_business.activity;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.umeng.update.UmengDialogButtonListener;

/**
 * The button chosen in the SDK's update dialog; the choice is only logged.
 */
class UmengUpdateCallback implements UmengDialogButtonListener {
    UmengUpdateCallback(MainActivity activity) {
    }

    @Override
    public void onClick(int status) {
        LogUtils.d("MainActivity", "update dialog button: " + status);
    }
}
