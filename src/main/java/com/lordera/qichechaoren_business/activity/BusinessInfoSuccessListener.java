package com.lordera.qichechaoren_business.activity;

import com.lordera.qccr.network.Response;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessSettingBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

/**
 * The store's business setting, fetched in the background: a refusal is not shown, a setting is
 * logged (the main screen shows none of it).
 */
class BusinessInfoSuccessListener implements Response.Listener<TwlResponse<BusinessSettingBean>> {
    BusinessInfoSuccessListener(MainActivity activity) {
    }

    @Override
    public void onResponse(TwlResponse<BusinessSettingBean> response) {
        if (!ResponseUtil.checkResponseWithType(null, response, ResponseUtil.TYPE_SILENT) && response.getInfo() != null) {
            LogUtils.d("MainActivity", "business setting: " + response.getInfo().getType());
        }
    }
}
