package com.lordera.qichechaoren_business.activity;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.gudiepage.bean.AdInfoBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

/**
 * Type of the start-up configuration answer: the ad to show over the main screen.
 */
class ConfigTypeToken extends TypeToken<TwlResponse<AdInfoBean>> {
    ConfigTypeToken(MainActivity activity) {
    }
}
