package com.lordera.qichechaoren_business.search.bean;

/**
 * An entry of the search filter menu: its text and whether it is selected.
 */
public class SearchFilterBean {
    private boolean selected;
    private String name;

    public SearchFilterBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
