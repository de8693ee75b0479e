/*
 * Extends BaseResponse with an info payload listing GoodStandardBean entries. The getter returns
 * the stored list reference itself, not a copy.
 */
package com.lordera.qichechaoren_business.goods.data.model.response;

import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;

public class GoodAttrResponse extends BaseResponse {
    private List<GoodStandardBean> info;

    public List<GoodStandardBean> getInfo() {
        return info;
    }

    public void setInfo(List<GoodStandardBean> info) {
        this.info = info;
    }
}
