package com.lordera.qichechaoren_business.librarypublic.bean.goods;

/**
 * Good tag, as the server sends it (filled by Gson).
 * Used by SearchResultAdapter and GoodsFragmentPresenter.
 */
public class GoodTagBean {
    private String name;

    public String getName() {
        return name;
    }
}
