/*
 * Wraps a reply whose info payload is one ProductListBean, read and replaced through getInfo and
 * setInfo on top of BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.ProductListBean;

/**
 * 封装料件喷漆-选择 料件和喷漆 中的数据
 */
public class NewSprayPaintResponse extends BaseResponse{

    private ProductListBean info;  //产品

    public ProductListBean getInfo() {
        return info;
    }

    public void setInfo(ProductListBean info) {
        this.info = info;
    }
}
