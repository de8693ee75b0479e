/*
 * Describes one goods item inside a combo: image, name, price, quantity and its goods, category
 * and brand ids, all read-only.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.combo;

/**
 * Combo goods, as the server sends it (filled by Gson).
 * Used by ComboDetailFragment.
 */
public class ComboGoodsBean {
    private String img;
    private String goodsName;
    private long price;
    private int num;
    /**
     * goodsId is a long while categoryId and brandId are ints, so the two kinds of id are not
     * interchangeable.
     */
    private long goodsId;
    private int categoryId;
    private int brandId;

    public String getImg() {
        return img;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getBrandId() {
        return brandId;
    }
}
