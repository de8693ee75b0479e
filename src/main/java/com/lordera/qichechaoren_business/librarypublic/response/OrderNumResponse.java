/*
 * Wraps a reply whose info payload is one OrderNumBean, null until set, on top of BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.OrderNumBean;

public class OrderNumResponse extends BaseResponse {

    private OrderNumBean info;

    public OrderNumBean getInfo() {
        return info;
    }

    public void setInfo(OrderNumBean info) {
        this.info = info;
    }
}
