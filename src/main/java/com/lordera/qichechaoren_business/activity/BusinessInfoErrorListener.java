/*
 * Error side of the business-setting request: whatever the failure, it goes to the debug log under
 * the MainActivity tag and nothing reaches the screen or the activity.
 */
package com.lordera.qichechaoren_business.activity;

import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * A failed business-setting request is only logged.
 */
class BusinessInfoErrorListener implements Response.ErrorListener {
    BusinessInfoErrorListener(MainActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.d("MainActivity", "business info failed: " + error);
    }
}
