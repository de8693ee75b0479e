package com.lordera.qichechaoren_business.route.jumpargs;

/**
 * Route arguments for the goods list routes (specialList, productList, brandList), parsed from the
 * route JSON: the list title and the id of the category, brand or special list.
 */
public class GoodsListArgs {
    private String title;//列表标题
    private long typeId;//分类、品牌或专区的id

    public String getTitle() {
        return title;
    }

    public long getTypeId() {
        return typeId;
    }
}
