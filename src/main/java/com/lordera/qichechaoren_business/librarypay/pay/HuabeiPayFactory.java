/*
 * Channel 24 reports any pay-info response that reaches it as (24, 0). PayFactory lets this
 * channel through on a non-negative error code, even with a null info object. Huabei repayment
 * responses go to a handler that does nothing.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypay.pay.bean.HuabeiRepayResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;

public class HuabeiPayFactory extends PayFactory {

    HuabeiPayFactory(Context context, String baseUrl, PayResultListener listener) {
        super(context, baseUrl, listener, 24);

        init();
    }

    private void init() {

    }

    @Override
    void onPayInfoResponse(PayInfoResponseBean payInfoResponse) {
        notifyResult(24, 0);
    }

    @Override
    void onHuabeiRepayResponse(HuabeiRepayResponseBean repayInfo) {

        handleHuabeiRepay(repayInfo);
    }

    private void handleHuabeiRepay(HuabeiRepayResponseBean repayInfo) {

    }
}
