package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * Commit order response, as the server sends it (filled by Gson).
 */
public class CommitOrderResponse {
    /**
     * An info entry of CommitOrderResponse.
     * Used by LanroRexPresenter.
     */
    public static class InfoEntity {
        private String orderId;
        private String orderNo;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
