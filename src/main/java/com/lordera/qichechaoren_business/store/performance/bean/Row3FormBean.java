package com.lordera.qichechaoren_business.store.performance.bean;

/**
 * Data for a headline value with a name and unit, an explanation given as a title and content, and
 * two secondary name and value pairs. All fields are strings, unset ones stay null, and every
 * setter returns this for chaining.
 */
public class Row3FormBean implements IViewHolderBean {

    private String titleName;
    private String titleValue;
    private String titleUnit;

    /**
     * Explanation text. It is stored apart from its title so the two can be set independently.
     */
    private String titleExplainContent;

    /**
     * Heading for the explanation content.
     */
    private String titleExplainTitle;
    /**
     * First secondary name and value pair.
     */
    private String nameOne;
    private String valueOne;

    /**
     * Second secondary name and value pair.
     */
    private String nameSecond;
    private String valueSecond;


    /**
     * Null unless setTitleUnit was called.
     */
    public String getTitleUnit() {
        return titleUnit;
    }

    /**
     * Chainable. No formatting or null check is applied.
     */
    public Row3FormBean setTitleUnit(String titleUnit) {
        this.titleUnit = titleUnit;
        return this;
    }

    public String getTitleExplainContent() {
        return titleExplainContent;
    }

    public Row3FormBean setTitleExplainContent(String titleExplainContent) {
        this.titleExplainContent = titleExplainContent;
        return this;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Chainable, e.g. new Row3FormBean().setTitleName(n).setTitleValue(v).setTitleUnit(u).
     */
    public Row3FormBean setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public Row3FormBean setTitleValue(String titleValue) {
        this.titleValue = titleValue;
        return this;
    }

    public String getNameOne() {
        return nameOne;
    }

    public Row3FormBean setNameOne(String nameOne) {
        this.nameOne = nameOne;
        return this;
    }

    public String getValueOne() {
        return valueOne;
    }

    public Row3FormBean setValueOne(String valueOne) {
        this.valueOne = valueOne;
        return this;
    }

    public String getNameSecond() {
        return nameSecond;
    }

    public Row3FormBean setNameSecond(String nameSecond) {
        this.nameSecond = nameSecond;
        return this;
    }

    public String getValueSecond() {
        return valueSecond;
    }

    public Row3FormBean setValueSecond(String valueSecond) {
        this.valueSecond = valueSecond;
        return this;
    }

    public String getTitleExplainTitle() {
        return titleExplainTitle;
    }

    /**
     * Chainable, like the other setters.
     */
    public Row3FormBean setTitleExplainTitle(String titleExplainTitle) {
        this.titleExplainTitle = titleExplainTitle;
        return this;
    }
}
