/*
 * Success side of the configuration request: an answer that passes every check hands its
 * AdInfoBean to MainActivity.showAdFragment, and any other answer does nothing.
 */
package com.lordera.qichechaoren_business.activity;

import android.text.TextUtils;

import com.lordera.qccr.network.Response;
import com.lordera.qichechaoren_business.gudiepage.bean.AdInfoBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

/**
 * Shows the configured ad over the main screen when the configuration names a picture.
 */
class ConfigSuccessListener implements Response.Listener<TwlResponse<AdInfoBean>> {
    private final MainActivity activity;

    ConfigSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(TwlResponse<AdInfoBean> response) {
        // All four checks must hold: checkResponseWithType returns true for a refused answer
        // (silently, by TYPE_SILENT); null info or an empty image URL leaves nothing to show; a
        // finishing activity must not get a new fragment.
        if (!ResponseUtil.checkResponseWithType(activity, response, ResponseUtil.TYPE_SILENT)
                && response.getInfo() != null && !TextUtils.isEmpty(response.getInfo().getImageUrl())
                && !activity.isFinishing()) {
            activity.showAdFragment(response.getInfo());
        }
    }
}
