package com.lordera.qichechaoren_business.fragments;

import com.lordera.qccr.network.Response;
import com.lordera.qichechaoren_business.librarypublic.bean.StoreInfoBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil;

/**
 * Keeps the store's info (authentication, online state), which the home tab's author panel reads.
 * The request runs before the fragment has a screen, so a refusal is not shown.
 */
class HomeInitListener implements Response.Listener<TwlResponse<StoreInfoBean>> {
    HomeInitListener(HomeFragment fragment) {
    }

    @Override
    public void onResponse(TwlResponse<StoreInfoBean> response) {
        if (!ResponseUtil.checkResponseWithType(null, response, ResponseUtil.TYPE_SILENT) && response.getInfo() != null) {
            StoreInfoUtil.saveStoreInfo(response.getInfo());
        }
    }
}
