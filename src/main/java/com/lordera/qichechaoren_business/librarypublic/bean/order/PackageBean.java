package com.lordera.qichechaoren_business.librarypublic.bean.order;

import java.util.List;

/**
 * Package, as the server sends it (filled by Gson).
 * Used by PackageViewHolder and LogisticsClickListener.
 */
public class PackageBean {
    private List<PackageSku> packageSkuList;
    private int num;
    private String status;
    private LogisticsBean logistics;

    public List<PackageSku> getPackageSkuList() {
        return packageSkuList;
    }

    public int getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    /**
     * A package sku entry of PackageBean.
     * Used by PackageGoodsAdapter.
     */
    public static class PackageSku {
        private String skuImg;
        private String skuName;
        private long skuPrice;
        private int skuNum;

        public String getSkuImg() {
            return skuImg;
        }

        public String getSkuName() {
            return skuName;
        }

        public long getSkuPrice() {
            return skuPrice;
        }

        public int getSkuNum() {
            return skuNum;
        }
    }

    /**
     * A logistics entry of PackageBean.
     * Used by PackageViewHolder and LogisticsClickListener.
     */
    public static class LogisticsBean {
        private String logisticsDetail;
        private long orderId;
        private LogisticsDetailBean detail;

        public String getLogisticsDetail() {
            return logisticsDetail;
        }

        public long getOrderId() {
            return orderId;
        }

        public LogisticsDetailBean getDetail() {
            return detail;
        }
    }
}
