package com.lordera.qichechaoren_business.activity;

import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * A failed configuration request only means no ad is shown; it is logged.
 */
class ConfigErrorListener implements Response.ErrorListener {
    ConfigErrorListener(MainActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.d("MainActivity", "app config failed: " + error);
    }
}
