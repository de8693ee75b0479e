package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Entry of the older pay screen: builds a {@link PayHandler} for a pay code (1 Alipay, 6 WeChat,
 * 8 UnionPay, 13 channel pay, 24 Huabei, above 200 UnionPay SE; see {@link PayFactoryCreator}).
 * The tag marks the requests of the screen.
 */
public final class PayManager {

    private PayManager() {
    }

    public static PayHandler create(@NonNull Context context, @NonNull String tag, int payCode,
                                    PayHandler.PayListener listener) {
        return new PayHandler(context, tag, payCode, listener);
    }
}
