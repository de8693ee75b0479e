package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * A server the test screen can switch to: its name, its base url and whether it is the current one.
 */
public class DataBaseBean {
    private boolean select;
    private String url;
    private String name;

    public DataBaseBean(String url, boolean select) {
        this.url = url;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
