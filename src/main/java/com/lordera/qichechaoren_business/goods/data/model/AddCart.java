/*
 * Holds the result of adding goods to the cart: one cart line in the nested CartEntity plus a
 * total item count. Each value is read and written through plain accessors, with no validation and
 * no shared state.
 */
package com.lordera.qichechaoren_business.goods.data.model;

/**
 *
 * 添加到购物车
 *
 */
public class AddCart {

    /**
     * Exposed through getCart and setCart, but a serializer that maps by field name would use the
     * key shoppingCartItemVO, not cart.
     */
    private CartEntity shoppingCartItemVO;
    /**
     * Primitive, so it reads 0 when never set, never null.
     */
    private int cartItemCount;

    public void setCart(CartEntity cart) {
        this.shoppingCartItemVO = cart;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public CartEntity getCart() {
        return shoppingCartItemVO;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    /**
     * Per-item cart state with no constructor. The booleans default to false, code and quantity to
     * 0, and desc to null until set.
     */
    public static class CartEntity {

        private boolean incrQuantity;
        private int code;
        private boolean lessQuantity;
        private String desc;
        private boolean toGray;
        private int quantity;

        public void setIncrQuantity(boolean incrQuantity) {
            this.incrQuantity = incrQuantity;
        }

        public void setLessQuantity(boolean lessQuantity) {
            this.lessQuantity = lessQuantity;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setToGray(boolean toGray) {
            this.toGray = toGray;
        }

        public boolean isIncrQuantity() {
            return incrQuantity;
        }

        public boolean isLessQuantity() {
            return lessQuantity;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isToGray() {
            return toGray;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
