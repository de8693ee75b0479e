/*
 * Wraps a reply whose info key carries one SubProductListBean; getInfo returns null when the reply
 * has none.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.SubProductListBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class ProductListResponse extends BaseResponse {

    private SubProductListBean info;

    public SubProductListBean getInfo() {
        return info;
    }

    public void setInfo(SubProductListBean info) {
        this.info = info;
    }
}
