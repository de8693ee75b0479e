/*
 * Wraps a SubProductListBean as the info of a BaseResponse; the accessors only read and write that
 * one reference, which is null until set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.SubProductListBean;

public class ProductListResponse extends BaseResponse{

    private SubProductListBean info;

    public SubProductListBean getInfo() {
        return info;
    }

    public void setInfo(SubProductListBean info) {
        this.info = info;
    }

}
