/*
 * Wraps a reply whose info key holds a list of PurchaseHomeVO entries; info stays null when
 * absent, so callers check before iterating.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.order.purchase.bean.PurchaseHomeVO;

import java.util.List;

public class PurchaseOrderHomeResponse extends BaseResponse {

    private List<PurchaseHomeVO> info;

    public List<PurchaseHomeVO> getInfo() {
        return info;
    }

    public void setInfo(List<PurchaseHomeVO> info) {
        this.info = info;
    }
}
