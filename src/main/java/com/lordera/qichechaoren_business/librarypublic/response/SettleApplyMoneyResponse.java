/*
 * Carries one InfoEntity, holding an order count and a price total, as info on top of
 * BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

public class SettleApplyMoneyResponse extends BaseResponse{

    private InfoEntity info;

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing
     * SettleApplyMoneyResponse and must be created as response.new InfoEntity().
     */
    public class InfoEntity {
        private int orderNum;
        /**
         * priceSum is a boxed Double and may be null, while orderNum is a primitive that reads 0
         * when unset; callers that unbox getPriceSum must check for null first.
         */
        private Double priceSum;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Double getPriceSum() {
            return priceSum;
        }

        public void setPriceSum(Double priceSum) {
            this.priceSum = priceSum;
        }
    }
}
