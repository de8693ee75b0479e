/*
 * Carries the full generic type TwlResponse<BusinessSettingBean> at run time, so Gson can parse
 * the answer's info into a BusinessSettingBean.
 */
package com.lordera.qichechaoren_business.activity;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessSettingBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

/**
 * Type of the store's business (rest) setting.
 */
class BusinessInfoTypeToken extends TypeToken<TwlResponse<BusinessSettingBean>> {
    BusinessInfoTypeToken(MainActivity activity) {
    }
}
