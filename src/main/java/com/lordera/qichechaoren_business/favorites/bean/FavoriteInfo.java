/*
 * Holds a favorites payload: top-level counts, a category id and a reduce string, plus lists of
 * goods, category groups and store groups. Each class here is a plain bean with one getter and one
 * setter per field and no logic or validation. FavoriteAdapter reads GoodsListBean entries, using
 * a few of their fields and the nested PromotionVoBean to build each row, and it keeps each entry
 * as that row's view tag.
 */
package com.lordera.qichechaoren_business.favorites.bean;

import java.util.List;

/**
 * 收藏夹信息实体
 */

public class FavoriteInfo {

    /**
     * These ints default to 0 and reduce defaults to null until set. None of them is derived from
     * the lists, e.g. goodsNum is not computed from goodsList.size().
     */
    private int reduceGoodsNum;
    private int stockType;
    private int categoryId;
    private int goodsNum;
    private String reduce;
    /**
     * All three lists stay null until their setters run, and no getter substitutes an empty list.
     * Passing a null goodsList to FavoriteAdapter.setData would throw in its loop.
     */
    private List<GoodsListBean> goodsList;
    private List<CategoryGoodsListBean> categoryGoodsList;
    private List<StoreGoodsListBean> storeGoodsList;

    public int getReduceGoodsNum() {
        return reduceGoodsNum;
    }

    public void setReduceGoodsNum(int reduceGoodsNum) {
        this.reduceGoodsNum = reduceGoodsNum;
    }

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the given list object itself, so later changes to that list show through
     * getGoodsList.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<CategoryGoodsListBean> getCategoryGoodsList() {
        return categoryGoodsList;
    }

    public void setCategoryGoodsList(List<CategoryGoodsListBean> categoryGoodsList) {
        this.categoryGoodsList = categoryGoodsList;
    }

    public List<StoreGoodsListBean> getStoreGoodsList() {
        return storeGoodsList;
    }

    public void setStoreGoodsList(List<StoreGoodsListBean> storeGoodsList) {
        this.storeGoodsList = storeGoodsList;
    }

    /**
     * FavoriteAdapter does not read this class. storeCode is an int here, whereas
     * CategoryGoodsListBean keeps categoryCode as a String.
     */
    public static class StoreGoodsListBean {

        private String storeName;
        private int storeCode;
        private int itemsNum;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(int storeCode) {
            this.storeCode = storeCode;
        }

        public int getItemsNum() {
            return itemsNum;
        }

        public void setItemsNum(int itemsNum) {
            this.itemsNum = itemsNum;
        }
    }

    /**
     * Its categoryId is stored separately from the fields of the same name on FavoriteInfo and
     * GoodsListBean, and nothing keeps those values in step.
     */
    public static class CategoryGoodsListBean {

        private String categoryName;
        private int categoryId;
        private String categoryCode;
        private int itemsNum;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public int getItemsNum() {
            return itemsNum;
        }

        public void setItemsNum(int itemsNum) {
            this.itemsNum = itemsNum;
        }
    }

    /**
     * FavoriteAdapter binds one row per instance, reading image, name, promotionVo,
     * promotionLabel, appPrice and reducePrice, and it keeps the whole object as that row's view
     * tag.
     */
    public static class GoodsListBean {

        /**
         * Three pairs of similarly named flags are separate fields: isAppSale/appSale, isGift/gift
         * and isMallSale/mallSale. Each field has its own getter and setter, and nothing copies a
         * value between the two fields of a pair.
         */
        private boolean isAppSale;
        private int brandId;
        private boolean mallSale;
        /**
         * This is the price shown when no type-5 promotion applies. Like reducePrice it is a long,
         * whereas marketPrice, mallPrice and normalPrice are ints that FavoriteAdapter does not
         * read.
         */
        private long appPrice;
        private int id;
        /**
         * This is a String, while createTime and modifyTime are longs, and no conversion between
         * them happens in this class.
         */
        private String collectCreateTimeStr;
        private long modifyTime;
        private int exchangePoint;
        private String sn;
        private int status;
        private int categoryId;
        private int rewardPoint;
        private String image;
        private int limitNum;
        /**
         * This is an int, not a boolean like the sale flags, and its values are not interpreted in
         * this class.
         */
        private int isMarketable;
        private boolean isGift;
        private boolean appSale;
        private long createTime;
        private boolean gift;
        private int basicNum;
        private String name;
        private int saleCount;
        private boolean isMallSale;
        /**
         * slimitNum and sshowStorage are separate fields from limitNum and showStorage, and they
         * are not derived from them.
         */
        private int slimitNum;
        private int marketPrice;
        private int showStorage;
        private int buyNum;
        private String caption;
        private int commentCount;
        /**
         * FavoriteAdapter hides the reduction tag when this is exactly 0 and shows any other value
         * formatted.
         */
        private long reducePrice;
        private int mallPrice;
        private int sshowStorage;
        private int average;
        /**
         * Null unless setPromotionVo receives an object, and FavoriteAdapter checks for null
         * before reading the tag list or the type.
         */
        private PromotionVoBean promotionVo;
        private int normalPrice;
        private List<AttrsBean> attrs;
        /**
         * The element type is unspecified, so entries can only be read as Object.
         */
        private List<?> tagList;
        private int sysActivityType;
        /**
         * Used as a tag only when promotionVo is null or has no non-empty promotionTagList.
         */
        private String promotionLabel;

        public String getPromotionLabel() {
            return promotionLabel;
        }

        public void setPromotionLabel(String promotionLabel) {
            this.promotionLabel = promotionLabel;
        }

        /**
         * Returns the isAppSale field, while isAppSale() below returns the separate appSale field.
         */
        public boolean isIsAppSale() {
            return isAppSale;
        }

        public void setIsAppSale(boolean isAppSale) {
            this.isAppSale = isAppSale;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        /**
         * Returns mallSale, not the isMallSale field, which is read through isIsMallSale().
         */
        public boolean isMallSale() {
            return mallSale;
        }

        public void setMallSale(boolean mallSale) {
            this.mallSale = mallSale;
        }

        public String getCollectCreateTimeStr() {
            return collectCreateTimeStr;
        }

        public void setCollectCreateTimeStr(String collectCreateTimeStr) {
            this.collectCreateTimeStr = collectCreateTimeStr;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getSysActivityType() {
            return sysActivityType;
        }

        public void setSysActivityType(int sysActivityType) {
            this.sysActivityType = sysActivityType;
        }

        public int getExchangePoint() {
            return exchangePoint;
        }

        public void setExchangePoint(int exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getRewardPoint() {
            return rewardPoint;
        }

        public void setRewardPoint(int rewardPoint) {
            this.rewardPoint = rewardPoint;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getIsMarketable() {
            return isMarketable;
        }

        public void setIsMarketable(int isMarketable) {
            this.isMarketable = isMarketable;
        }

        /**
         * Returns the isGift field, while isGift() below returns the separate gift field.
         */
        public boolean isIsGift() {
            return isGift;
        }

        public void setIsGift(boolean isGift) {
            this.isGift = isGift;
        }

        public boolean isAppSale() {
            return appSale;
        }

        public void setAppSale(boolean appSale) {
            this.appSale = appSale;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isGift() {
            return gift;
        }

        public void setGift(boolean gift) {
            this.gift = gift;
        }

        public int getBasicNum() {
            return basicNum;
        }

        public void setBasicNum(int basicNum) {
            this.basicNum = basicNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public long getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(long appPrice) {
            this.appPrice = appPrice;
        }

        /**
         * Reads the isMallSale field, which is distinct from the mallSale field returned by
         * isMallSale().
         */
        public boolean isIsMallSale() {
            return isMallSale;
        }

        public void setIsMallSale(boolean isMallSale) {
            this.isMallSale = isMallSale;
        }

        public int getSlimitNum() {
            return slimitNum;
        }

        public void setSlimitNum(int slimitNum) {
            this.slimitNum = slimitNum;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getShowStorage() {
            return showStorage;
        }

        public void setShowStorage(int showStorage) {
            this.showStorage = showStorage;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public long getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(long reducePrice) {
            this.reducePrice = reducePrice;
        }

        public int getMallPrice() {
            return mallPrice;
        }

        public void setMallPrice(int mallPrice) {
            this.mallPrice = mallPrice;
        }

        public int getSshowStorage() {
            return sshowStorage;
        }

        public void setSshowStorage(int sshowStorage) {
            this.sshowStorage = sshowStorage;
        }

        public int getAverage() {
            return average;
        }

        public void setAverage(int average) {
            this.average = average;
        }

        /**
         * Returns null unless a PromotionVoBean was set, so callers must check for null before
         * reading promotion data.
         */
        public PromotionVoBean getPromotionVo() {
            return promotionVo;
        }

        public void setPromotionVo(PromotionVoBean promotionVo) {
            this.promotionVo = promotionVo;
        }

        public int getNormalPrice() {
            return normalPrice;
        }

        public void setNormalPrice(int normalPrice) {
            this.normalPrice = normalPrice;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public List<?> getTagList() {
            return tagList;
        }

        public void setTagList(List<?> tagList) {
            this.tagList = tagList;
        }

        /**
         * FavoriteAdapter reads only promotionType, minPromoPrice, maxPromoPrice and
         * promotionTagList from this class.
         */
        public static class PromotionVoBean {
            /**
             * These two are read only when promotionType is 5, as the ends of the displayed
             * min~max text. No check here enforces min <= max.
             */
            private long minPromoPrice;
            private long maxPromoPrice;
            private String dateLimit;
            private int promotionMaxLimit;
            /**
             * FavoriteAdapter compares this to 5. Any other value, including the default 0, makes
             * the row show appPrice.
             */
            private int promotionType;
            private String saleTips;
            private int promotionId;
            private int promotionMinLimit;
            private int promotionUserBuy;
            private int promotionStock;
            /**
             * The element type is unspecified, so entries can only be read as Object.
             */
            private List<?> ladderPrices;
            /**
             * Kept separately from promotionTagList and not read by FavoriteAdapter, which uses
             * only the text tags.
             */
            private List<String> promotionTagIconList;
            /**
             * Only the first entry is displayed. An empty or null list makes FavoriteAdapter fall
             * back to promotionLabel.
             */
            private List<String> promotionTagList;

            public long getMinPromoPrice() {
                return minPromoPrice;
            }

            public void setMinPromoPrice(long minPromoPrice) {
                this.minPromoPrice = minPromoPrice;
            }

            public long getMaxPromoPrice() {
                return maxPromoPrice;
            }

            public void setMaxPromoPrice(long maxPromoPrice) {
                this.maxPromoPrice = maxPromoPrice;
            }

            public String getDateLimit() {
                return dateLimit;
            }

            public void setDateLimit(String dateLimit) {
                this.dateLimit = dateLimit;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public String getSaleTips() {
                return saleTips;
            }

            public void setSaleTips(String saleTips) {
                this.saleTips = saleTips;
            }

            public int getPromotionMaxLimit() {
                return promotionMaxLimit;
            }

            public void setPromotionMaxLimit(int promotionMaxLimit) {
                this.promotionMaxLimit = promotionMaxLimit;
            }

            public int getPromotionMinLimit() {
                return promotionMinLimit;
            }

            public void setPromotionMinLimit(int promotionMinLimit) {
                this.promotionMinLimit = promotionMinLimit;
            }

            public int getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(int promotionId) {
                this.promotionId = promotionId;
            }

            public int getPromotionStock() {
                return promotionStock;
            }

            public void setPromotionStock(int promotionStock) {
                this.promotionStock = promotionStock;
            }

            public int getPromotionUserBuy() {
                return promotionUserBuy;
            }

            public void setPromotionUserBuy(int promotionUserBuy) {
                this.promotionUserBuy = promotionUserBuy;
            }

            public List<?> getLadderPrices() {
                return ladderPrices;
            }

            public void setLadderPrices(List<?> ladderPrices) {
                this.ladderPrices = ladderPrices;
            }

            public List<String> getPromotionTagIconList() {
                return promotionTagIconList;
            }

            public void setPromotionTagIconList(List<String> promotionTagIconList) {
                this.promotionTagIconList = promotionTagIconList;
            }

            public List<String> getPromotionTagList() {
                return promotionTagList;
            }

            public void setPromotionTagList(List<String> promotionTagList) {
                this.promotionTagList = promotionTagList;
            }
        }

        /**
         * A name/value string pair. attrs keeps these in list order, and duplicate names are not
         * merged.
         */
        public static class AttrsBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
