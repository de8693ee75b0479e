/*
 * Holds a cart entry together with a cart item count; the cart accessors read and write the field
 * named shoppingCartItemVO. The nested CartEntity carries a quantity, a code with a text
 * description and three flags. Each of these stays false, zero or null until its setter runs.
 */
package com.lordera.qichechaoren_business.goods.bean;

public class AddCart {

    /**
     * Accessed through getCart and setCart, not through accessors named after the field.
     */
    private CartEntity shoppingCartItemVO;
    private int cartItemCount;

    public void setCart(CartEntity shoppingCartItemVO) {
        this.shoppingCartItemVO = shoppingCartItemVO;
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
     * Plain holder with no checks between fields; quantity is not limited by incrQuantity or
     * lessQuantity here.
     */
    public static class CartEntity {

        private boolean incrQuantity;
        private boolean lessQuantity;
        private int code;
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
