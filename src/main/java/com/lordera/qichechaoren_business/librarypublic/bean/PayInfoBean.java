/*
 * Holds the list of payment channel configurations, each a PayInfo that pairs a channel code with
 * the merchant id, app id and secret used when starting a payment through that channel. The outer
 * class exposes the list only through a getter, with no setter.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Description:支付的信息
 */

public class PayInfoBean {
    /**
     * 支付的具体配置
     */
    List<PayInfo> configs;

    /**
     * Returns the list itself, which is null until something fills the package-private configs
     * field, so callers need to handle a missing list.
     */
    public List<PayInfo> getConfigs() {
        return configs;
    }

    /**
     * 各种支付的具体配置
     */
    public static class PayInfo {
        /**
         * 支付商在不同支付渠道中的身份对应的唯一标识,当调用支付时必须传此值以获取对应的支付途径.
         * 关联主账号支付列表中的channelToken，用以查找到该次交易由哪个账号发出
         */
        String channelMchId;
        /**
         * 支付渠道(1：支付宝，2：微信 3:unionPay)
         */
        int payCode;
        /**
         * app在支付平台上到唯一id
         * 微信时用到此参数
         */
        String channelAppId;
        /**
         * vip加密密钥
         */
        String channelAppSecret;

        /**
         * Parameters follow the field order: merchant id, channel code, app id, secret.
         */
        public PayInfo(String channelMchId, int payCode, String channelAppId, String channelAppSecret) {
            this.channelMchId = channelMchId;
            this.payCode = payCode;
            this.channelAppId = channelAppId;
            this.channelAppSecret = channelAppSecret;
        }

        public String getChannelMchId() {
            return channelMchId;
        }

        public void setChannelMchId(String channelMchId) {
            this.channelMchId = channelMchId;
        }

        public int getPayCode() {
            return payCode;
        }

        public void setPayCode(int payCode) {
            this.payCode = payCode;
        }

        public String getChannelAppId() {
            return channelAppId;
        }

        public void setChannelAppId(String channelAppId) {
            this.channelAppId = channelAppId;
        }

        public String getChannelAppSecret() {
            return channelAppSecret;
        }

        public void setChannelAppSecret(String channelAppSecret) {
            this.channelAppSecret = channelAppSecret;
        }

        @Override
        public String toString() {
            // Lists all four fields in declaration order, with the string values in single quotes
            // and a null shown as the text null.
            return "PayInfo{" +
                    "channelMchId='" + channelMchId + '\'' +
                    ", payCode=" + payCode +
                    ", channelAppId='" + channelAppId + '\'' +
                    ", channelAppSecret='" + channelAppSecret + '\'' +
                    '}';
        }
    }
}
