/*
 * Carries the parameters of a goods list search: paging, sort choices, a search word, activity,
 * brand and category filters, attribute filters and a fake flag. Fields are package-private, so
 * code in this package can bypass the accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.search;

import app.config.AppConstants;

import java.util.List;

public class GoodsListRequestBodyBean {

    /**
     * No getter or setter exists, so this stays at AppConstants.DEFAULT_PAGE_SIZE_INT unless code in
     * this package writes the field directly.
     */
    int pageSize = AppConstants.DEFAULT_PAGE_SIZE_INT;

    /**
     * Nothing in this class reads fake; it defaults to false.
     */
    boolean fake;
    /**
     * pageNum starts at 0, and no check here keeps it positive, so callers set the page they want.
     */
    int pageNum;
    /**
     * Sort orders are Strings, not ints, so callers pass "0" or "1" as text; unset, they are null.
     */
    String sortBySalNum;//0-升序，1-降序
    String sortByPrice;//0-升序，1-降序
    /**
     * 0-升序，1-降序
     */
    String descOrAsc;
    /**
     * searchWord and the id filters are null until set.
     */
    String searchWord;
    /**
     * 活动id
     */
    String specialId;
    String brandId;//品牌id
    String categoryId;//分类id

    /**
     * Attribute filters start null, not empty, and the list is stored as given.
     */
    List<AttrsBean> attributes;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getSortBySalNum() {
        return sortBySalNum;
    }

    public void setSortBySalNum(String sortBySalNum) {
        this.sortBySalNum = sortBySalNum;
    }

    public String getSortByPrice() {
        return sortByPrice;
    }

    public void setSortByPrice(String sortByPrice) {
        this.sortByPrice = sortByPrice;
    }

    public String getDescOrAsc() {
        return descOrAsc;
    }

    public void setDescOrAsc(String descOrAsc) {
        this.descOrAsc = descOrAsc;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<AttrsBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttrsBean> attributes) {
        this.attributes = attributes;
    }

    public boolean isFake() {
        return fake;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }
}
