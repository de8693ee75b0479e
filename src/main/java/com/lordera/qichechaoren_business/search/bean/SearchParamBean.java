/*
 * Carries the options of one goods search (paging, sort fields and direction, keyword, brand,
 * car-category and category ids, attribute filters, promotion flag and price range) as a single
 * object assembled through the nested builder. Callers chain setters on SearchParamBeanBuilder,
 * each returning the same builder, and then call build(). build() passes the builder to the
 * private constructor, which copies every builder field into the matching public field. Options
 * never set keep Java defaults: 0 for numbers, null for strings and lists, false for the flag.
 */
package com.lordera.qichechaoren_business.search.bean;

import com.lordera.qichechaoren_business.find.bean.AttributeBean;

import java.util.List;

public class SearchParamBean {
    /**
     * Neither the builder nor the constructor reads this, so pageSize stays 0 unless setPageSize
     * is called with a value.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;

    public int pageNum;
    public int pageSize;
    public String sortBySalNum;
    public String sortByPrice;
    public String descOrAsc;
    public long specialId;
    public String searchWord;
    /**
     * Lists are stored by reference, so later changes to a list passed to setBrandIds,
     * setCarCategoryIds or setAttributes show up in every bean built from it.
     */
    public List<String> brandIds;
    public List<String> carCategoryIds;
    public int extCategoryId;
    public long categoryId;
    public List<AttributeBean> attributes;
    public boolean isPromotion;
    public int minPrice;
    public int maxPrice;


    /**
     * Private, so beans come only from build(); values are copied field by field, so changing the
     * builder afterwards leaves earlier beans unchanged apart from shared list contents.
     */
    private SearchParamBean(SearchParamBean.SearchParamBeanBuilder builder){
        pageNum = builder.pageNum;
        pageSize = builder.pageSize;
        sortBySalNum = builder.sortBySalNum;
        sortByPrice = builder.sortByPrice;
        descOrAsc = builder.descOrAsc;
        specialId = builder.specialId;
        searchWord = builder.searchWord;
        brandIds = builder.brandIds;
        carCategoryIds = builder.carCategoryIds;
        extCategoryId = builder.extCategoryId;
        categoryId = builder.categoryId;
        attributes = builder.attributes;
        isPromotion = builder.isPromotion;
        minPrice = builder.minPrice;
        maxPrice = builder.maxPrice;
    }


    /**
     * A mutable staging holder; one builder can produce several beans, each taking the builder's
     * scalar values at the moment build() is called.
     */
    public static class SearchParamBeanBuilder{
        private int pageNum;
        private int pageSize;
        private String sortBySalNum;
        private String sortByPrice;
        private String descOrAsc;
        private long specialId;
        private String searchWord;
        private List<String> brandIds;
        private List<String> carCategoryIds;
        private int extCategoryId;
        private long categoryId;
        private List<AttributeBean> attributes;
        private boolean isPromotion;
        private int minPrice;
        private int maxPrice;

        /**
         * Feeds the isPromotion field even though the setter name drops the is prefix.
         */
        public SearchParamBean.SearchParamBeanBuilder setPromotion(boolean promotion) {
            isPromotion = promotion;
            return this;
        }

        /**
         * Stored as given; neither this setter nor build() compares it with maxPrice or rejects
         * negative values.
         */
        public SearchParamBean.SearchParamBeanBuilder setMinPrice(int minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public SearchParamBean.SearchParamBeanBuilder setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public SearchParamBean.SearchParamBeanBuilder setPageNum(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }


        /**
         * Sort keys and direction are free strings passed through unchanged; nothing here checks
         * their values or that only one sort key is set.
         */
        public SearchParamBean.SearchParamBeanBuilder setSortBySalNum(String sortBySalNum) {
            this.sortBySalNum = sortBySalNum;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setSortByPrice(String sortByPrice) {
            this.sortByPrice = sortByPrice;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setDescOrAsc(String descOrAsc) {
            this.descOrAsc = descOrAsc;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setSpecialId(long specialId) {
            this.specialId = specialId;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setSearchWord(String searchWord) {
            this.searchWord = searchWord;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setBrandIds(List<String> brandIds) {
            this.brandIds = brandIds;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setCarCategoryIds(List<String> carCategoryIds) {
            this.carCategoryIds = carCategoryIds;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setExtCategoryId(int extCategoryId) {
            this.extCategoryId = extCategoryId;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setCategoryId(long categoryId) {
            this.categoryId = categoryId;
            return this;
        }


        public SearchParamBean.SearchParamBeanBuilder setAttributes(List<AttributeBean> attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * Each call returns a new bean and leaves the builder usable for further builds.
         */
        public SearchParamBean build(){
            return new SearchParamBean(this);
        }

    }

}
