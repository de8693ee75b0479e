package com.lordera.qichechaoren_business.activity;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * Type of the answer to the first-login password change.
 */
class PasswordTypeToken extends TypeToken<BaseResponse> {
    PasswordTypeToken(MainActivity activity) {
    }
}
