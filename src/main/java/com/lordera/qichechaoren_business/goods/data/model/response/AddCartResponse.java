/*
 * Extends BaseResponse with an info payload holding the AddCart result; info stays null until set.
 */
package com.lordera.qichechaoren_business.goods.data.model.response;

import com.lordera.qichechaoren_business.goods.data.model.AddCart;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class AddCartResponse extends BaseResponse {
    private AddCart info;

    public AddCart getInfo() {
        return info;
    }

    public void setInfo(AddCart info) {
        this.info = info;
    }
}
