/*
 * Groups what is printed for a part lookup: a vehicle name, a list of part rows, and a top-level
 * guide price and selling price. It is a plain mutable bean with no parcelling or copying. The
 * list returned by getFittingsList is the same object that was set, so changes made through either
 * reference are shared.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import java.util.List;

/**
 * 要打印的配件列表
 */

public class PrintFittingsBean {
    /**
     * Unset fields stay null; nothing here fills in defaults, so code reading this bean must cope
     * with null values.
     */
    private String vehicleName;
    private List<FittingsListBean> fittingsList;
    private String guidePrice;            // 配件指导价格
    private String sellingPrice;          // 配件售价

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public List<FittingsListBean> getFittingsList() {
        return fittingsList;
    }

    public void setFittingsList(List<FittingsListBean> fittingsList) {
        this.fittingsList = fittingsList;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * One printed row per part, holding its identifiers, standard part name, market price area
     * label, remark, and its own guide and display prices, all as strings. Its guidePrice is
     * separate from the outer bean's guidePrice, so setting one does not change the other.
     */
    public static class FittingsListBean {
        private String oeName;
        private String oe;
        private String stdPartName;
        private String marketPriceArea;
        private String remark;
        private String guidePrice;
        private String showPrice;

        public String getOeName() {
            return oeName;
        }

        public void setOeName(String oeName) {
            this.oeName = oeName;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getStdPartName() {
            return stdPartName;
        }

        public void setStdPartName(String stdPartName) {
            this.stdPartName = stdPartName;
        }

        public String getMarketPriceArea() {
            return marketPriceArea;
        }

        public void setMarketPriceArea(String marketPriceArea) {
            this.marketPriceArea = marketPriceArea;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }

    }
}
