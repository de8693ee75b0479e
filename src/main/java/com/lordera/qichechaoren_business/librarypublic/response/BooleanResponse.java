/*
 * Carries a boolean info flag that stays false until it is set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

public class BooleanResponse extends BaseResponse {
    private boolean info;

    public boolean isInfo() {
        return this.info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
