/*
 * Pairs one cart goods entry with a cart item count, stored side by side; the count is its own int
 * and is not derived from the entry's quantity.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

public class CartEditItemBean {
	/**
	 * 商品实体对象shoppingCartItemVO
	 */
	private CartGoodsBean shoppingCartItemVO;
	//购物车件数
	private int cartItemCount;

	public CartGoodsBean getShoppingCartItemVO() {
		return shoppingCartItemVO;
	}

	public void setShoppingCartItemVO(CartGoodsBean shoppingCartItemVO) {
		this.shoppingCartItemVO = shoppingCartItemVO;
	}


	public int getCartItemCount() {
		return cartItemCount;
	}

	public void setCartItemCount(int cartItemCount) {
		this.cartItemCount = cartItemCount;
	}
}
