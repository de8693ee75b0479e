/*
 * Adds a list of refund reasons, under info, to the fields inherited from BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;

public class OrderRefundReasonResponse extends BaseResponse {
    /**
     * Stays null until setInfo is called, so check it before iterating.
     */
    private List<OrderRefundReasonResponseInfo> info;

    public List<OrderRefundReasonResponseInfo> getInfo() {
        return info;
    }

    public void setInfo(List<OrderRefundReasonResponseInfo> info) {
        this.info = info;
    }

}
