/*
 * Models SKU product data in three nested levels: the outer object carries seller details and a
 * list of products, and each product carries its prices, status and flags plus a list of SKU
 * attributes. All types are plain holders whose setters store values and list references as given,
 * with no validation or derived values. Every list stays null until its setter runs, so readers
 * walking the levels must guard each one.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;

/**
 * sku 商品信息bean
 */
public class SubProductListBean {

    private String headerPhone;//头像
    /**
     * Only the values 1 and 2 are described above; the int accepts any number and defaults to 0
     * when unset.
     */
    private int logoType;//标签类型  1 全新 2 二手
    private String salerPhone;//电话
    private String salerName;//名称

    /**
     * Null until setProductProdRoList runs; the getter returns that same list, so caller edits
     * change this bean.
     */
    private List<ProductProdRoListBean> productProdRoList;

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public String getHeaderPhone() {
        return headerPhone;
    }

    public void setHeaderPhone(String headerPhone) {
        this.headerPhone = headerPhone;
    }

    public int getLogoType() {
        return logoType;
    }

    public void setLogoType(int logoType) {
        this.logoType = logoType;
    }

    public String getSalerPhone() {
        return salerPhone;
    }

    public void setSalerPhone(String salerPhone) {
        this.salerPhone = salerPhone;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ProductProdRoListBean> getProductProdRoList() {
        return productProdRoList;
    }

    public void setProductProdRoList(List<ProductProdRoListBean> productProdRoList) {
        this.productProdRoList = productProdRoList;
    }

    /**
     * Static, so product rows are created without an outer seller object; its own logoType is
     * separate from the outer one and nothing keeps them equal.
     */
    public static class ProductProdRoListBean {

        private String categoryCode;
        /**
         * Both amounts are doubles with no rounding or formatting here; they default to 0.0 when
         * unset.
         */
        private double clearAmt;
        /**
         * Defaults to 0; it and the needShowCount flag are set independently.
         */
        private int count;
        /**
         * A String rather than a boolean, so callers compare text; null when unset.
         */
        private String isOnline;
        private double marketAmt;
        /**
         * Both flags default to false when not set.
         */
        private boolean needFnBtns;
        private boolean needShowCount;
        private String productId;
        private String productName;
        /**
         * The status code and its description are separate strings; setting one does not update
         * the other.
         */
        private String productStatus;
        private String productStatusDesc;
        private String reason;
        /**
         * Held as a String here, unlike the int storeId in the detection report bean.
         */
        private String storeId;
        private int logoType;//标签类型

        /**
         * Null until setSkuAttrRoList runs; the list reference is stored as given.
         */
        private List<SkuAttrRoListBean> skuAttrRoList;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public double getClearAmt() {
            return clearAmt;
        }

        public void setClearAmt(double clearAmt) {
            this.clearAmt = clearAmt;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public double getMarketAmt() {
            return marketAmt;
        }

        public void setMarketAmt(double marketAmt) {
            this.marketAmt = marketAmt;
        }

        public boolean isNeedFnBtns() {
            return needFnBtns;
        }

        public void setNeedFnBtns(boolean needFnBtns) {
            this.needFnBtns = needFnBtns;
        }

        public boolean isNeedShowCount() {
            return needShowCount;
        }

        public void setNeedShowCount(boolean needShowCount) {
            this.needShowCount = needShowCount;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
        }

        public String getProductStatusDesc() {
            return productStatusDesc;
        }

        public void setProductStatusDesc(String productStatusDesc) {
            this.productStatusDesc = productStatusDesc;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public List<SkuAttrRoListBean> getSkuAttrRoList() {
            return skuAttrRoList;
        }

        public void setSkuAttrRoList(List<SkuAttrRoListBean> skuAttrRoList) {
            this.skuAttrRoList = skuAttrRoList;
        }

        public int getLogoType() {
            return logoType;
        }

        public void setLogoType(int logoType) {
            this.logoType = logoType;
        }

        /**
         * One attribute of a SKU; every field, ids included, is a String, so numeric-looking
         * values like the sample attrValue stay unparsed.
         */
        public static class SkuAttrRoListBean {
            /**
             * attrId : 103
             * attrName : 容量
             * attrValue : 2.345
             * color :
             * attrValueId : 1001001991
             */

            private String attrId;
            private String attrName;
            private String attrValue;
            private String color;
            /**
             * Stored as text, so ids with leading zeros or beyond int range pass through
             * unchanged.
             */
            private String attrValueId;

            public String getAttrId() {
                return attrId;
            }

            public void setAttrId(String attrId) {
                this.attrId = attrId;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(String attrValueId) {
                this.attrValueId = attrValueId;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }

}
