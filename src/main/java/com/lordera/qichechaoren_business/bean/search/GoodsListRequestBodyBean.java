/*
 * Carries the parameters of a goods search request: a page number, sort choices, a search word,
 * special, brand and category ids, a list of attribute filters and a boolean flag. Callers fill it
 * through the setters and read it back through the getters. pageSize has neither a getter nor a
 * setter, so it keeps the PageConfig.PAGE_SIZE value it starts with unless code in the same
 * package writes the field.
 */
package com.lordera.qichechaoren_business.bean.search;

import com.lordera.qichechaoren_business.config.PageConfig;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;

/**
 * 搜索商品接口bean
 */
public class GoodsListRequestBodyBean {
    /**
     * Starts at 0 when setPageNum is never called, and no range check is made here.
     */
    int pageNum;
    String sortBySalNum;
    String sortByPrice;
    String descOrAsc;
    String searchWord;
    String specialId;
    String brandId;
    String categoryId;
    /**
     * Null until set. The setter stores the caller's list itself, so later changes to that list
     * are seen here.
     */
    List<AttrsBean> attributes;
    boolean fake;
    int pageSize = PageConfig.PAGE_SIZE;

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
