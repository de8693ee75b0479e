/*
 * Wraps a reply whose info key carries one OrderNumBean; getInfo returns null when the reply has
 * none.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.OrderNumBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class OrderNumResponse extends BaseResponse {

    private OrderNumBean info;

    public OrderNumBean getInfo() {
        return info;
    }

    public void setInfo(OrderNumBean info) {
        this.info = info;
    }
}
