package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Order pay, as the server sends it (filled by Gson).
 * Used by CardManagerActivity and WorkOrderReceiveMoneyActivity.
 */
public class OrderPayBean {
    private String payResultJson;
    private String orderNo;
    private WeChatPayResultBean weChatPayResult;

    public String getPayResultJson() {
        return payResultJson;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WeChatPayResultBean getWeChatPayResult() {
        return weChatPayResult;
    }

    /**
     * A we chat pay result entry of OrderPayBean.
     * Used by WorkOrderReceiveMoneyActivity.
     */
    public static class WeChatPayResultBean {
        private String codeUrl;

        public String getCodeUrl() {
            return codeUrl;
        }
    }
}
