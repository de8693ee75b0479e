/*
 * Channel 13 needs no client-side SDK step, so a pay-info response that passes PayFactory's checks
 * is reported at once as (13, 0). A Huabei repayment response is ignored, and the listener hears
 * nothing for it.
 */
package com.lordera.qichechaoren_business.librarypay.pay;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypay.pay.bean.HuabeiRepayResponseBean;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayInfoResponseBean;

class ChannelPayFactory extends PayFactory {

    public ChannelPayFactory(Context context, String baseUrl, PayResultListener listener) {
        super(context, baseUrl, listener, 13);
    }

    @Override
    void onPayInfoResponse(PayInfoResponseBean payInfoResponse) {
        notifyResult(13, 0);
    }

    @Override
    void onHuabeiRepayResponse(HuabeiRepayResponseBean repayInfo) {

    }
}
