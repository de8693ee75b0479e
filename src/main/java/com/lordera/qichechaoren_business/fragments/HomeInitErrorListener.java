package com.lordera.qichechaoren_business.fragments;

import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * A failed store-info request keeps the stored info; it is logged.
 */
class HomeInitErrorListener implements Response.ErrorListener {
    HomeInitErrorListener(HomeFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.d("HomeFragment", "store info failed: " + error);
    }
}
