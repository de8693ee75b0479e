/*
 * Stores a pay channel's four fields in shared preferences as one '|'-joined string and splits
 * that string back into a PayInfo.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.bean.PayInfoBean;

public class PayInfoStore {

    /**
     * 获取支付渠道信息
     *
     * @param payCode 支付渠道code
     * @return 支付渠道信息
     */
    public static PayInfoBean.PayInfo loadPayInfo(String payCode) {
        // Reads the key exactly as passed, while savePayInfo writes under "KEY_TYPE_PAYINFO" plus
        // the pay code.
        String info = SpUtil.getString(payCode);
        if (TextUtils.isEmpty(info)) {
            return null;
        } else {
            String[] value = info.split("\\|");
            // Expects four parts with an integer second part; for example, "m1|3|a1|s1" gives
            // payCode 3. Fewer parts or a non-number throw.
            PayInfoBean.PayInfo payInfo = new PayInfoBean.PayInfo(value[0], Integer.parseInt(value[1]), value[2], value[3]);
            return payInfo;
        }
    }

    public static void savePayInfo(PayInfoBean.PayInfo payInfo) {
        if (payInfo != null) {
            String info = payInfo.getChannelMchId() + "|" + payInfo.getPayCode() + "|" + payInfo.getChannelAppId() + "|" + payInfo.getChannelAppSecret();
            SpUtil.putString("KEY_TYPE_PAYINFO" + payInfo.getPayCode(), info);
        }
    }
}
