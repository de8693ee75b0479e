/*
 * Holds one goods item with its prices, purchase limits, promotion and pre-sale data, tags,
 * images, packages and gift goods. Almost every field is read through getters only, and
 * showStorage is the only field with a setter. The class nests PackagesBean, with its own
 * GoodsBean for package contents, and ImageListEntity for image entries. giftGoodsList holds
 * further Goods objects of this same type.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.goods;

import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;

import java.util.List;

/**
 * Goods, as the server sends it (filled by Gson).
 * Used by GoodsNumView and GoodsPriceHelper.
 */
public class Goods {
    private int sysActivityType;
    private PromotionsBean promotions;
    private PreSaleBean presale;
    private PrivilegeGoodsRelaBean privilegeGoodsRela;
    /**
     * limitNum, alreadyBuyNum, minNum and baseNum are separate int counts. This class does no
     * quantity arithmetic with them, so any limit check is done by callers.
     */
    private int limitNum;
    /**
     * An int flag rather than a boolean, so callers compare it against a number.
     */
    private int purchaseIsFinished;
    private int alreadyBuyNum;
    private int minNum;
    private int showStorage;
    /**
     * normalPrice and appPrice are two separate long prices; which one applies is not decided
     * here.
     */
    private long normalPrice;
    private long appPrice;
    private long id;
    private String image;
    private String promotionLabel;
    private String name;
    private List<GoodTagBean> tagList;
    private int saleCount;
    private int categoryId;
    private int isCollect;
    private int isMarketable;
    /**
     * A boolean, while isMarketable and isCollect are int flags, so the three are tested
     * differently.
     */
    private boolean appSale;
    private int baseNum;
    private int brandId;
    private String categoryCode;
    private List<ImageListEntity> imageList;
    /**
     * hasPackage is stored apart from the packages list and is not derived from it. It can be true
     * while packages is null or empty, or the reverse.
     */
    private boolean hasPackage;
    private List<PackagesBean> packages;
    /**
     * Each gift is a full Goods object, so a gift can carry its own giftGoodsList and the
     * structure can nest.
     */
    private List<Goods> giftGoodsList;
    private List<GoodStandardBean> attrs;
    private String longDesc;
    private String questions;
    private String caption;
    private int num;

    public int getSysActivityType() {
        return sysActivityType;
    }

    public PromotionsBean getPromotions() {
        return promotions;
    }

    public PreSaleBean getPresale() {
        return presale;
    }

    public PrivilegeGoodsRelaBean getPrivilegeGoodsRela() {
        return privilegeGoodsRela;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getPurchaseIsFinished() {
        return purchaseIsFinished;
    }

    public int getAlreadyBuyNum() {
        return alreadyBuyNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getShowStorage() {
        return showStorage;
    }

    /**
     * The only setter in the class, so showStorage is the one value callers can change after the
     * object is filled.
     */
    public void setShowStorage(int showStorage) {
        this.showStorage = showStorage;
    }

    public long getNormalPrice() {
        return normalPrice;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public String getName() {
        return name;
    }

    public List<GoodTagBean> getTagList() {
        return tagList;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsMarketable() {
        return isMarketable;
    }

    public boolean isAppSale() {
        return appSale;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public List<ImageListEntity> getImageList() {
        return imageList;
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public List<PackagesBean> getPackages() {
        return packages;
    }

    public List<Goods> getGiftGoodsList() {
        return giftGoodsList;
    }

    public List<GoodStandardBean> getAttrs() {
        return attrs;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public String getQuestions() {
        return questions;
    }

    public String getCaption() {
        return caption;
    }

    public int getNum() {
        return num;
    }

    /**
     * A packages entry of Goods.
     * Used by GoodsTaoCanAdapt and GoodsFragment.
     */
    public static class PackagesBean {
        private String title;
        private long salePrice;
        /**
         * diffPrice is stored next to salePrice rather than computed from it here.
         */
        private long diffPrice;
        private List<PackagesBean.GoodsBean> goods;

        public String getTitle() {
            return title;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public long getDiffPrice() {
            return diffPrice;
        }

        public List<PackagesBean.GoodsBean> getGoods() {
            return goods;
        }

        /**
         * A goods entry of PackagesBean.
         * Used by GoodsTaoCanAdapt.
         */
        public static class GoodsBean {
            private String coverUrl;

            public String getCoverUrl() {
                return coverUrl;
            }
        }
    }

    /**
     * An image list entry of Goods.
     * Used by GoodsFragmentPresenter.
     */
    public static class ImageListEntity {
        private String large;

        public String getLarge() {
            return large;
        }
    }
}
