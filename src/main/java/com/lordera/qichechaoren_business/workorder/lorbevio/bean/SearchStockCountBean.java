/*
 * Holds one stock-count filter choice: a label, a start and end stock number and a selected flag.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * A stock-count filter: its text, the stock range and whether it is selected.
 */
public class SearchStockCountBean {
    private String name;
    private boolean select;
    /**
     * Range bounds are stored as given; nothing checks that start is not above end.
     */
    private long startStockNum;
    private long endStockNum;

    public SearchStockCountBean(String name, long startStockNum, long endStockNum, boolean select) {
        this.name = name;
        this.startStockNum = startStockNum;
        this.endStockNum = endStockNum;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * select is the only value that can change after construction.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getStartStockNum() {
        return startStockNum;
    }

    public long getEndStockNum() {
        return endStockNum;
    }
}
