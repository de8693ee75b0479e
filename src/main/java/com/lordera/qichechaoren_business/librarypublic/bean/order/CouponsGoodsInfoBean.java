package com.lordera.qichechaoren_business.librarypublic.bean.order;

/**
 * Coupons goods info, as the server sends it (filled by Gson).
 * Used by LanroRexPresenter and LanroRexActivity.
 */
public class CouponsGoodsInfoBean {
    private int categoryId;
    private int brandId;
    private long goodsId;
    private long saleAmt;
    private int saleNumber;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setSaleAmt(long saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }
}
