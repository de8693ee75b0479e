/*
 * Holds one performance entry as a format code, a name and a string value. The constructor's third
 * argument, getPrice and setPrice all read or write the single value field. toString prints only
 * name and value, so formatType never appears in it.
 */
package com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean;

public class PerformanceItemBean {
    /**
     * Kept as a plain int code; nothing here checks its range.
     */
    private int formatType;
    private String name;
    private String value;

    public PerformanceItemBean(int formatType, String name, String price) {
        this.formatType = formatType;
        this.name = name;
        this.value = price;
    }

    public int getFormatType() {
        return formatType;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return value;
    }

    public void setPrice(String price) {
        this.value = price;
    }

    @Override
    public String toString() {
        return "PerformanceItemInfo{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
