/*
 * Carries a list of PurchaseHomeVO entries as info on top of BaseResponse; getInfo returns the
 * stored list itself, so it is null until set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;

import java.util.List;

/**
 * 功能描述：进货
 */

public class PurchaseOrderHomeResponse extends BaseResponse{

    private List<PurchaseHomeVO> info;

    public List<PurchaseHomeVO> getInfo() {
        return info;
    }

    public void setInfo(List<PurchaseHomeVO> info) {
        this.info = info;
    }
}
