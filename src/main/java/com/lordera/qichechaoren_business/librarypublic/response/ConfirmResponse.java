package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * Confirm response, as the server sends it (filled by Gson).
 * Used by SettleFinaceActivity_new.
 */
public class ConfirmResponse extends BaseResponse {
    /**
     * A confirm entry of ConfirmResponse.
     */
    public static class ConfirmBean {
    }
}
