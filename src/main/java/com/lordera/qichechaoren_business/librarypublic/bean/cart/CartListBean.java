/*
 * Holds one cart-list result: a price-change tip, an item count and a list of CartGroupBean
 * groups, each with a plain getter and setter and no checks.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

import java.util.Collections;
import java.util.List;

/**
    * 详细：购物车列表
    */
public class CartListBean {
    private String priceChangeTip;

    private int cartItemCount;

    /**
     * Starts as Collections.emptyList(), so a new instance returns an empty list, not null; that
     * list rejects add and remove, and the setter may still store null.
     */
    private List<CartGroupBean>  packageShoppingCartItemVoList = Collections.emptyList();


    public String getPriceChangeTip() {
        return priceChangeTip;
    }

    public void setPriceChangeTip(String priceChangeTip) {
        this.priceChangeTip = priceChangeTip;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public List<CartGroupBean> getPackageShoppingCartItemVoList() {
        return packageShoppingCartItemVoList;
    }

    public void setPackageShoppingCartItemVoList(List<CartGroupBean> packageShoppingCartItemVoList) {
        this.packageShoppingCartItemVoList = packageShoppingCartItemVoList;
    }
}
