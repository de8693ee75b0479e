package com.lordera.qichechaoren_business.route.jumpargs;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.IJsonable;

/**
 * Goods detail jump argument used by PurchaseJumpHelper: the goods id as a string.
 */
public class GoodDetailArags implements IJsonable {
    private String id;//商品id

    public GoodDetailArags(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
