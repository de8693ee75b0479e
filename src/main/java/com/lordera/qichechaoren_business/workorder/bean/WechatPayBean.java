package com.lordera.qichechaoren_business.workorder.bean;

/**
 * Wechat pay, as the server sends it (filled by Gson).
 * Used by WorkOrderListFragment and WorkOrderDetailActivity.
 */
public class WechatPayBean {
    private String codeUrl;

    public String getCodeUrl() {
        return codeUrl;
    }
}
