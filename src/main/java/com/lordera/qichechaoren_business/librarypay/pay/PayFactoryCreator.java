/*
 * Picks the PayFactory subclass for a numeric pay code and passes the context, base URL and result
 * listener through unchanged.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.Context;
import android.support.annotation.NonNull;

public class PayFactoryCreator {

    public static PayFactory create(@NonNull Context context, @NonNull String baseUrl, int payCode, PayFactory.PayResultListener listener) {
        PayFactory factory;
        // Any code above 200 goes to UnionSePayFactory with 200 subtracted, so 232 reaches it as
        // 32. A code of exactly 200 is not above 200, so it falls through to the switch and then
        // to the default.
        if (payCode > 200) {
            factory = new UnionSePayFactory(context, baseUrl, payCode - 200, listener);
        } else {
            switch (payCode) {
                case 6:
                    factory = new WeChatPayFactory(context, baseUrl, listener);
                    break;
                case 8:
                    factory = new UnionPayFactory(context, baseUrl, listener);
                    break;
                case 13:
                    factory = new ChannelPayFactory(context, baseUrl, listener);
                    break;
                case 24:
                    factory = new HuabeiPayFactory(context, baseUrl, listener);
                    break;
                // Any unmatched code, including 0 and negatives, yields AlipayPayFactory, so this
                // method always returns a non-null factory.
                default:
                    factory = new AlipayPayFactory(context, baseUrl, listener);
                    break;
            }
        }
        return factory;
    }

}
