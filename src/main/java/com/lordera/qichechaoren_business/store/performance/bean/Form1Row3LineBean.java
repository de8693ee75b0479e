package com.lordera.qichechaoren_business.store.performance.bean;

/**
 * Row data for three title and value pairs plus an optional tag and layout flags. All setters
 * return this, so a row can be built in one chained expression.
 */
public class Form1Row3LineBean implements IViewHolderBean {
    private String formOneTitle;
    private String formOneValue;
    private String formSecondTitle;
    private String formSecondValue;
    private String formThirdTitle;
    private String formThirdValue;
    /**
     * False unless setLast(true) is called, so only rows that are explicitly marked count as last.
     */
    private boolean isLast = false;

    /**
     * Defaults to 3. setLineNum overwrites it without any range check, so zero or negative values
     * are stored as given.
     */
    private int lineNum = 3;

    /**
     * Tag text and its colour are separate strings that are set and read independently; neither is
     * checked against the other.
     */
    private String tagValue;
    private String tagColor;

    /**
     * Returns null when no tag was set.
     */
    public String getTagValue() {
        return tagValue;
    }

    public Form1Row3LineBean setTagValue(String tagValue) {
        this.tagValue = tagValue;
        return this;
    }

    public String getTagColor() {
        return tagColor;
    }

    public Form1Row3LineBean setTagColor(String tagColor) {
        this.tagColor = tagColor;
        return this;
    }

    public int getLineNum() {
        return lineNum;
    }

    /**
     * Chainable. The value is stored exactly as passed.
     */
    public Form1Row3LineBean setLineNum(int lineNum) {
        this.lineNum = lineNum;
        return this;
    }

    public String getFormOneTitle() {
        return formOneTitle;
    }

    /**
     * Each title and value setter stores the string as given, including null.
     */
    public Form1Row3LineBean setFormOneTitle(String formOneTitle) {
        this.formOneTitle = formOneTitle;
        return this;
    }

    public String getFormOneValue() {
        return formOneValue;
    }

    public Form1Row3LineBean setFormOneValue(String formOneValue) {
        this.formOneValue = formOneValue;
        return this;
    }

    public String getFormSecondTitle() {
        return formSecondTitle;
    }

    public Form1Row3LineBean setFormSecondTitle(String formSecondTitle) {
        this.formSecondTitle = formSecondTitle;
        return this;
    }

    public String getFormSecondValue() {
        return formSecondValue;
    }

    public Form1Row3LineBean setFormSecondValue(String formSecondValue) {
        this.formSecondValue = formSecondValue;
        return this;
    }

    public String getFormThirdTitle() {
        return formThirdTitle;
    }

    public Form1Row3LineBean setFormThirdTitle(String formThirdTitle) {
        this.formThirdTitle = formThirdTitle;
        return this;
    }

    public String getFormThirdValue() {
        return formThirdValue;
    }

    public Form1Row3LineBean setFormThirdValue(String formThirdValue) {
        this.formThirdValue = formThirdValue;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * Chainable, e.g. new Form1Row3LineBean().setFormOneTitle(a).setLast(true).
     */
    public Form1Row3LineBean setLast(boolean last) {
        isLast = last;
        return this;
    }
}
