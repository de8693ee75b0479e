/*
 * Plain data holder that groups a car id with five category records: product year, models,
 * displacement, sale model and brand. Each nested record carries its own carCategoryType,
 * carCategoryId and carCategoryName, and some add fields of their own. There are only getters and
 * setters, with no validation, so unset references stay null and unset numbers stay zero. Getters
 * return the stored nested objects themselves, not copies, so changes a caller makes to them
 * affect this bean.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

public class CarCategoryVinBean {

    /**
     * Null until set; callers reading the nested fields must check it first.
     */
    private ProductYearBean productYear;
    private ModelsBean models;
    /**
     * A long that defaults to 0 when never set, so 0 cannot be told apart from an unset id here.
     */
    private long carId;
    private DisplacementBean displacement;
    private SaleModelBean saleModel;
    private BrandBean brand;

    public ProductYearBean getProductYear() {
        return productYear;
    }

    public void setProductYear(ProductYearBean productYear) {
        this.productYear = productYear;
    }

    public ModelsBean getModels() {
        return models;
    }

    public void setModels(ModelsBean models) {
        this.models = models;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public DisplacementBean getDisplacement() {
        return displacement;
    }

    public void setDisplacement(DisplacementBean displacement) {
        this.displacement = displacement;
    }

    public SaleModelBean getSaleModel() {
        return saleModel;
    }

    public void setSaleModel(SaleModelBean saleModel) {
        this.saleModel = saleModel;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    /**
     * Holds only the common three category fields, with a long id.
     */
    public static class ProductYearBean {

        private int carCategoryType;
        private long carCategoryId;
        private String carCategoryName;

        public int getCarCategoryType() {
            return carCategoryType;
        }

        public void setCarCategoryType(int carCategoryType) {
            this.carCategoryType = carCategoryType;
        }

        public long getCarCategoryId() {
            return carCategoryId;
        }

        public void setCarCategoryId(long carCategoryId) {
            this.carCategoryId = carCategoryId;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public void setCarCategoryName(String carCategoryName) {
            this.carCategoryName = carCategoryName;
        }
    }

    /**
     * Unlike the other nested records, carCategoryId here is an int, so ids copied into it from a
     * long field need an explicit cast and can lose high bits.
     */
    public static class ModelsBean {

        private int carCategoryType;
        /**
         * Extra text field found only on this record; null when absent.
         */
        private String manufacturer;
        private int carCategoryId;
        private String carCategoryName;

        public int getCarCategoryType() {
            return carCategoryType;
        }

        public void setCarCategoryType(int carCategoryType) {
            this.carCategoryType = carCategoryType;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public int getCarCategoryId() {
            return carCategoryId;
        }

        public void setCarCategoryId(int carCategoryId) {
            this.carCategoryId = carCategoryId;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public void setCarCategoryName(String carCategoryName) {
            this.carCategoryName = carCategoryName;
        }
    }

    /**
     * Same shape as ProductYearBean: a type, a long id and a name.
     */
    public static class DisplacementBean {

        private int carCategoryType;
        private long carCategoryId;
        private String carCategoryName;

        public int getCarCategoryType() {
            return carCategoryType;
        }

        public void setCarCategoryType(int carCategoryType) {
            this.carCategoryType = carCategoryType;
        }

        public long getCarCategoryId() {
            return carCategoryId;
        }

        public void setCarCategoryId(long carCategoryId) {
            this.carCategoryId = carCategoryId;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public void setCarCategoryName(String carCategoryName) {
            this.carCategoryName = carCategoryName;
        }
    }

    /**
     * Adds series and shortCut to the common three fields; both are plain strings with no format
     * checked here.
     */
    public static class SaleModelBean {

        private String series;
        private String shortCut;
        private int carCategoryType;
        private long carCategoryId;
        private String carCategoryName;

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getShortCut() {
            return shortCut;
        }

        public void setShortCut(String shortCut) {
            this.shortCut = shortCut;
        }

        public int getCarCategoryType() {
            return carCategoryType;
        }

        public void setCarCategoryType(int carCategoryType) {
            this.carCategoryType = carCategoryType;
        }

        public long getCarCategoryId() {
            return carCategoryId;
        }

        public void setCarCategoryId(long carCategoryId) {
            this.carCategoryId = carCategoryId;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public void setCarCategoryName(String carCategoryName) {
            this.carCategoryName = carCategoryName;
        }
    }

    /**
     * The largest record; beyond the common fields it carries parentId, listOrder, creator and
     * updater names, a logo string and timestamps.
     */
    public static class BrandBean {

        /**
         * Stored as a String, not a boolean, so callers compare text values themselves.
         */
        private String isDelete;
        private int carCategoryType;
        private long carCategoryId;
        private String carCategoryName;
        /**
         * A long that defaults to 0 when unset; nothing here links it to another record.
         */
        private long parentId;
        private String createPerson;
        private String logoImg;
        private String updatePerson;
        /**
         * A long ordering value; this class does no sorting itself.
         */
        private long listOrder;
        /**
         * Create and update times are kept as raw strings and are never parsed here.
         */
        private String createTime;
        private String updateTime;
        /**
         * BrandBean and SaleModelBean each have their own shortCut field, with no link between
         * them.
         */
        private String shortCut;

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public int getCarCategoryType() {
            return carCategoryType;
        }

        public void setCarCategoryType(int carCategoryType) {
            this.carCategoryType = carCategoryType;
        }

        public long getCarCategoryId() {
            return carCategoryId;
        }

        public void setCarCategoryId(long carCategoryId) {
            this.carCategoryId = carCategoryId;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public void setCarCategoryName(String carCategoryName) {
            this.carCategoryName = carCategoryName;
        }

        public long getParentId() {
            return parentId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public String getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }

        public long getListOrder() {
            return listOrder;
        }

        public void setListOrder(long listOrder) {
            this.listOrder = listOrder;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getShortCut() {
            return shortCut;
        }

        public void setShortCut(String shortCut) {
            this.shortCut = shortCut;
        }
    }
}
