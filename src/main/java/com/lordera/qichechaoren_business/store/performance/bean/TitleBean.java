/*
 * Holds a title with its value and unit, and an explanation given as a separate title and content;
 * there is no logic, and each setter returns the same instance for chaining.
 */
package com.lordera.qichechaoren_business.store.performance.bean;

public class TitleBean implements IViewHolderBean{

    private String titleUnit;

    private String title;

    private String value;

    /**
     * The explanation title and content are separate fields; nothing here requires both, or
     * either, to be set, and unset fields stay null.
     */
    private String titleExplainContent;

    private String titleExplainTitle;

    public String getTitleUnit() {
        return titleUnit;
    }

    public TitleBean setTitleUnit(String titleUnit) {
        this.titleUnit = titleUnit;
        return this;
    }

    public String getValue() {
        return value;
    }

    public TitleBean setValue(String value) {
        this.value = value;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TitleBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitleExplainContent() {
        return titleExplainContent;
    }

    public TitleBean setTitleExplainContent(String titleExplainContent) {
        this.titleExplainContent = titleExplainContent;
        return this;
    }

    public String getTitleExplainTitle() {
        return titleExplainTitle;
    }

    public TitleBean setTitleExplainTitle(String titleExplainTitle) {
        this.titleExplainTitle = titleExplainTitle;
        return this;
    }

}
