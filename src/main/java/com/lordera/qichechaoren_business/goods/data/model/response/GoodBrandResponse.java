/*
 * Extends BaseResponse with an info list of FilterItem entries, the same type Filter groups. The
 * getter and setter share one list reference.
 */
package com.lordera.qichechaoren_business.goods.data.model.response;

import com.lordera.qichechaoren_business.goods.data.model.FilterItem;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;

public class GoodBrandResponse extends BaseResponse {
    private List<FilterItem> info;

    public List<FilterItem> getInfo() {
        return info;
    }

    public void setInfo(List<FilterItem> info) {
        this.info = info;
    }
}
