/*
 * Holds one goods record as a plain data object whose fields are filled from JSON and written back
 * to it, with nested types for its images, an extension flag and bundled packages. Gson's
 * SerializedName annotations map three JSON keys onto fields with different names, and toJson
 * hands the whole object to JsonUtils. Every member here reads or writes a field directly with no
 * validation, so an unset number stays 0, a boolean false and a list or string null. Packages hold
 * their own member goods, and giftGoodsList holds further Goods records of this same type.
 */
package com.lordera.qichechaoren_business.goods.data.model;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodTagBean;
import com.lordera.qichechaoren_business.order.purchase.model.JsonConvertible;
import com.lordera.qichechaoren_business.utils.JsonUtils;

import java.util.List;

/**
 * Implements JsonConvertible, so a Goods can be passed wherever that interface's toJson is
 * expected.
 */
public class Goods implements JsonConvertible {

    /**
     * Declared long, while the id and goodsId fields in the nested types below are int, so
     * matching them against this value widens the int to long.
     */
    private long id;
    private int categoryId;
    private String name;
    private int status;
    private int brandId;
    /**
     * marketPrice, appPrice, mallPrice and normalPrice are four independent long values; none is
     * computed from another in this class, so each must be set or deserialized on its own.
     */
    private long marketPrice;
    private long appPrice;
    private long mallPrice;
    /**
     * isAppSale, isMallSale and isGift each have two accessor pairs; for example, setIsAppSale and
     * setAppSale both write this one field, so a value set through either name is what both
     * getters return.
     */
    private boolean isAppSale;
    private boolean isMallSale;
    private String image;
    private long normalPrice;
    private String caption;
    /**
     * 已购买数量
     */
    private int alreadyBuyNum;
    private String serverInfo;


    private int limitNum;
    private int showStorage;
    private boolean isGift;
    private int defReceipt;
    private int exchangePoint;
    private int rewardPoint;
    /**
     * Both timestamps are kept as raw long values with no conversion or comparison done in this
     * class.
     */
    private long createTime;
    private long modifyTime;
    private String longDesc;
    /**
     * Kept as an int rather than a boolean, like purchaseIsFinished and isPurchase, so callers
     * compare numeric values instead of testing a flag.
     */
    private int isMarketable;
    private int saleCount;
    private int commentCount;
    /**
     * The only floating-point field; it is stored as given with no rounding here.
     */
    private double average;
    /**
     * Filled from the JSON key buyNums, which is a different key from buyNum; buyNum fills minNum
     * further down.
     */
    private int buyNums;
    /**
     * slimitNum and sshowStorage are separate from limitNum and showStorage; no accessor here
     * copies one pair into the other.
     */
    private int slimitNum;
    private int sshowStorage;
    private int purchaseIsFinished;
    /**
     * Each list field stays null until it is set or deserialized, so a caller that iterates one
     * needs a null check first.
     */
    private List<ImageListEntity> imageList;
    private List<GoodTagBean> tagList;
    /**
     * Holds nested records of this same class, so each gift can carry its own lists and even its
     * own gifts.
     */
    private List<Goods> giftGoodsList;
    private GoodsExtensionRspEntity goodsExtensionRsp;
    /**
     * The element type is left open, so code reading this list must cast each element to the type
     * the data actually holds.
     */
    private List<?> commentList;
    private String questions;
    /**
     * The JSON key promotionVo maps to this field, so renaming the field in Java leaves the key
     * used in the JSON unchanged.
     */
    @SerializedName("promotionVo")
    private PromotionsBean promotions;
    /**
     * The JSON key basicNum fills this field; a payload that uses the key baseNum would leave it
     * at 0.
     */
    @SerializedName("basicNum")
    private int baseNum;
    /**
     * The JSON key buyNum fills this field, not minNum; for example, a payload with only
     * "minNum":5 leaves getMinNum() returning 0.
     */
    @SerializedName(value = "buyNum")
    private int minNum;
    private int isPurchase;
    private List<GoodStandardBean> attrs;
    /**
     * Stored independently of packages; nothing here sets it from whether that list is empty, so
     * the flag and the list can disagree if only one is set.
     */
    private boolean hasPackage;
    private List<PackagesBean> packages;

    public void setId(long id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public void setMallPrice(long mallPrice) {
        this.mallPrice = mallPrice;
    }

    public void setIsAppSale(boolean isAppSale) {
        this.isAppSale = isAppSale;
    }

    public void setIsMallSale(boolean isMallSale) {
        this.isMallSale = isMallSale;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setShowStorage(int showStorage) {
        this.showStorage = showStorage;
    }

    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }

    public void setDefReceipt(int defReceipt) {
        this.defReceipt = defReceipt;
    }

    public void setExchangePoint(int exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public void setRewardPoint(int rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public void setIsMarketable(int isMarketable) {
        this.isMarketable = isMarketable;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public void setBuyNums(int buyNums) {
        this.buyNums = buyNums;
    }

    public void setSlimitNum(int slimitNum) {
        this.slimitNum = slimitNum;
    }

    public void setSshowStorage(int sshowStorage) {
        this.sshowStorage = sshowStorage;
    }

    public void setPurchaseIsFinished(int purchaseIsFinished) {
        this.purchaseIsFinished = purchaseIsFinished;
    }

    public void setImageList(List<ImageListEntity> imageList) {
        this.imageList = imageList;
    }

    public void setTagList(List<GoodTagBean> tagList) {
        this.tagList = tagList;
    }

    public void setGiftGoodsList(List<Goods> giftGoodsList) {
        this.giftGoodsList = giftGoodsList;
    }

    public long getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getBrandId() {
        return brandId;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public long getMallPrice() {
        return mallPrice;
    }

    /**
     * Reads the same field as isAppSale(), so both names always return the same value.
     */
    public boolean isIsAppSale() {
        return isAppSale;
    }

    public boolean isIsMallSale() {
        return isMallSale;
    }

    public String getImage() {
        return image;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getShowStorage() {
        return showStorage;
    }

    public boolean isIsGift() {
        return isGift;
    }

    public int getDefReceipt() {
        return defReceipt;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public int getIsMarketable() {
        return isMarketable;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public double getAverage() {
        return average;
    }

    public int getBuyNums() {
        return buyNums;
    }

    public int getSlimitNum() {
        return slimitNum;
    }

    public int getSshowStorage() {
        return sshowStorage;
    }

    public int getPurchaseIsFinished() {
        return purchaseIsFinished;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes elements
     * changes this object; every list getter in this class behaves the same way.
     */
    public List<ImageListEntity> getImageList() {
        return imageList;
    }

    public List<GoodTagBean> getTagList() {
        return tagList;
    }

    public List<Goods> getGiftGoodsList() {
        return giftGoodsList;
    }

    public boolean isAppSale() {
        return isAppSale;
    }

    /**
     * Writes the same field as setIsAppSale, so the last call through either name wins.
     */
    public void setAppSale(boolean appSale) {
        isAppSale = appSale;
    }

    public boolean isMallSale() {
        return isMallSale;
    }

    public void setMallSale(boolean mallSale) {
        isMallSale = mallSale;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public GoodsExtensionRspEntity getGoodsExtensionRsp() {
        return goodsExtensionRsp;
    }

    public void setGoodsExtensionRsp(GoodsExtensionRspEntity goodsExtensionRsp) {
        this.goodsExtensionRsp = goodsExtensionRsp;
    }

    public List<?> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<?> commentList) {
        this.commentList = commentList;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }


    public int getBaseNum() {
        return baseNum;
    }

    public int getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(int isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public int getAlreadyBuyNum() {
        return alreadyBuyNum;
    }

    public void setAlreadyBuyNum(int alreadyBuyNum) {
        this.alreadyBuyNum = alreadyBuyNum;
    }


    public String getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(String serverInfo) {
        this.serverInfo = serverInfo;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    @Override
    public String toJson() {
        // Passes the whole object, including nested packages, images and gift goods, to JsonUtils
        // rather than building the string field by field here.
        return JsonUtils.toJson(this);
    }

    public List<PackagesBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PackagesBean> packages) {
        this.packages = packages;
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    public long getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(long normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public List<GoodStandardBean> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<GoodStandardBean> attrs) {
        this.attrs = attrs;
    }

    public PromotionsBean getPromotions() {
        return promotions;
    }

    public void setPromotions(PromotionsBean promotions) {
        this.promotions = promotions;
    }

    /**
     * One image entry for the goods, with large, medium and thumbnail strings stored side by side;
     * its goodsId is an int, while Goods.id is a long.
     */
    public static class ImageListEntity {
        private int id;
        private int goodsId;
        private long createTime;
        private int orders;
        private String large;
        private String medium;
        private String thumbnail;

        public void setId(int id) {
            this.id = id;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getOrders() {
            return orders;
        }

        public String getLarge() {
            return large;
        }

        public String getMedium() {
            return medium;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    /**
     * Wraps a single boolean; when the JSON has no such object, getGoodsExtensionRsp returns null,
     * so check it before calling isTyre.
     */
    public static class GoodsExtensionRspEntity {
        private boolean tyre;

        public void setTyre(boolean tyre) {
            this.tyre = tyre;
        }

        public boolean isTyre() {
            return tyre;
        }
    }

    /**
     * A bundle offered with the goods, carrying its own prices, purchase limits, stock and sales
     * counters, and the list of goods it contains.
     */
    public static class PackagesBean {

        private int id;
        private String title;
        private String name;
        /**
         * minLimit and maxLimit are stored as given; the setters do not compare them, so any order
         * between the two comes from whatever supplies the data.
         */
        private int minLimit;
        private int maxLimit;
        private long salePrice;
        private long originalPrice;
        /**
         * Stored, not derived: setting originalPrice to 500 and salePrice to 400 leaves diffPrice
         * at its previous value, which is 0 by default, so all three must be supplied together.
         */
        private long diffPrice;
        private int storage;
        /**
         * alreadySale and alreadyBuy are two separate counters, and neither is updated when the
         * other changes.
         */
        private int alreadySale;
        private int alreadyBuy;
        private String coverUrl;
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMinLimit() {
            return minLimit;
        }

        public void setMinLimit(int minLimit) {
            this.minLimit = minLimit;
        }

        public int getMaxLimit() {
            return maxLimit;
        }

        public void setMaxLimit(int maxLimit) {
            this.maxLimit = maxLimit;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public long getDiffPrice() {
            return diffPrice;
        }

        public void setDiffPrice(long diffPrice) {
            this.diffPrice = diffPrice;
        }

        public int getStorage() {
            return storage;
        }

        public void setStorage(int storage) {
            this.storage = storage;
        }

        public int getAlreadySale() {
            return alreadySale;
        }

        public void setAlreadySale(int alreadySale) {
            this.alreadySale = alreadySale;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public int getAlreadyBuy() {
            return alreadyBuy;
        }

        public void setAlreadyBuy(int alreadyBuy) {
            this.alreadyBuy = alreadyBuy;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        /**
         * One member of a package; its goodsId is an int, while Goods.id is a long.
         */
        public static class GoodsBean {

            private int goodsId;
            private String name;
            private String coverUrl;
            /**
             * quantity and price are kept as two values, and no line total is computed here; for
             * example, quantity 2 and price 150 stay separate for callers to multiply if they need
             * 300.
             */
            private int quantity;
            private long price;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }
        }
    }
}
