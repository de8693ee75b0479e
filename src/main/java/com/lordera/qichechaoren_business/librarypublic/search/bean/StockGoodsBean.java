package com.lordera.qichechaoren_business.librarypublic.search.bean;

import java.util.List;

/**
 * One page of search results; the rows are StockGoodsItemBean.
 */
public class StockGoodsBean {
    private List<StockGoodsItemBean> resultList;
    private int totalSize;

    public List<StockGoodsItemBean> getResultList() {
        return resultList;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
