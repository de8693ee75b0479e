package com.lordera.qichechaoren_business.fragments;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

/**
 * Type of the answer to a verification code: the verified order.
 */
class VerifyOrderTypeToken extends TypeToken<TwlResponse<VerifyOrderRoBean>> {
    VerifyOrderTypeToken(HomeFragment fragment) {
    }
}
