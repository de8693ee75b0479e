/*
 * Holds the parameters of one product search, paging, sort flags, keyword and brand, car category,
 * attribute and category ids, as public mutable fields filled once from SearchParamBeanBuilder.
 * Callers chain the builder's setters and call build(); any setter not called leaves its field at
 * the Java default, 0 for numbers and null for strings and lists.
 */
package com.lordera.qichechaoren_business.search.model;

import java.util.List;

public class SearchParamBean {

    /**
     * build() does not apply this value; pageSize stays 0 unless setPageSize is called, so it
     * takes effect only if a caller passes it there.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Page number exactly as given; nothing here checks it against a start value or a range.
     */
    public int pageNum;
    public int pageSize;
    public String sortBySalNum;
    public String sortByPrice;
    /**
     * 用户点击排序  0降序  1升序
     */
    public String descOrAsc;
    public long specialId;
    public String searchWord;
    public List<String> brandIds;
    public List<String> carCategoryIds;
    public int extCategoryId;
    /**
     * 处理商品到价格需要用到
     */
    public long categoryId;
    /**
     * 需要固定查询的 属性id  以及请求时候填写的param_请求参数
     */
    public List<String> attributes;

    /**
     * Private, so build() is the only way to make an instance; the lists are assigned by
     * reference, so later changes to a list given to the builder also show in the built bean.
     */
    private SearchParamBean(SearchParamBeanBuilder builder) {
        this.pageNum = builder.pageNum;
        this.pageSize = builder.pageSize;
        this.sortBySalNum = builder.sortBySalNum;
        this.sortByPrice = builder.sortByPrice;
        this.descOrAsc = builder.descOrAsc;
        this.specialId = builder.specialId;
        this.searchWord = builder.searchWord;
        this.brandIds = builder.brandIds;
        this.carCategoryIds = builder.carCategoryIds;
        this.extCategoryId = builder.extCategoryId;
        this.categoryId = builder.categoryId;
        this.attributes = builder.attributes;
    }

    /**
     * Each setter stores its value and returns this for chaining; calling a setter twice keeps the
     * last value.
     */
    public static class SearchParamBeanBuilder {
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
        private List<String> attributes;

        public SearchParamBeanBuilder setPageNum(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public SearchParamBeanBuilder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public SearchParamBeanBuilder setSortBySalNum(String sortBySalNum) {
            this.sortBySalNum = sortBySalNum;
            return this;
        }

        public SearchParamBeanBuilder setSortByPrice(String sortByPrice) {
            this.sortByPrice = sortByPrice;
            return this;
        }

        public SearchParamBeanBuilder setDescOrAsc(String descOrAsc) {
            this.descOrAsc = descOrAsc;
            return this;
        }

        public SearchParamBeanBuilder setSpecialId(long specialId) {
            this.specialId = specialId;
            return this;
        }

        public SearchParamBeanBuilder setSearchWord(String searchWord) {
            this.searchWord = searchWord;
            return this;
        }

        public SearchParamBeanBuilder setBrandIds(List<String> brandIds) {
            this.brandIds = brandIds;
            return this;
        }

        public SearchParamBeanBuilder setCarCategoryIds(List<String> carCategoryIds) {
            this.carCategoryIds = carCategoryIds;
            return this;
        }

        public SearchParamBeanBuilder setExtCategoryId(int extCategoryId) {
            this.extCategoryId = extCategoryId;
            return this;
        }

        public SearchParamBeanBuilder setCategoryId(long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public SearchParamBeanBuilder setAttributes(List<String> attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * May be called more than once; each call returns a new bean, but all of them share the
         * same list objects held by the builder.
         */
        public SearchParamBean build() {
            return new SearchParamBean(this);
        }
    }
}
