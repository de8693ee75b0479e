package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;

import java.util.List;

/**
 * The server's answer with goods list: code and msg from BaseResponse, plus the payload.
 * Used by GoodsListActivity and SearchListActivity.
 */
public class GoodsListResponse extends BaseResponse {
    private List<Goods> info;

    public List<Goods> getInfo() {
        return info;
    }
}
