/*
 * Wraps a reply whose info key carries one ProductListBean; getInfo returns null when the reply
 * has none.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.ProductListBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class NewSprayPaintResponse extends BaseResponse {

    private ProductListBean info;

    public ProductListBean getInfo() {
        return info;
    }

    public void setInfo(ProductListBean info) {
        this.info = info;
    }
}
