/*
 * Response type that adds a list of refund reasons in info to whatever BaseResponse holds. info
 * stays null unless it is set.
 */
package com.lordera.qichechaoren_business.order.purchase.bean;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponseInfo;

public class OrderRefundReasonResponse extends BaseResponse {
    private List<OrderRefundReasonResponseInfo> info;

    public List<OrderRefundReasonResponseInfo> getInfo() {
        return info;
    }

    public void setInfo(List<OrderRefundReasonResponseInfo> info) {
        this.info = info;
    }

}
