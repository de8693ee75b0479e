/*
 * Describes one selectable filter entry as read by Gson. It carries ids, an ordering value, a logo
 * and a checked flag alongside several loosely typed fields. Every member is a plain getter or
 * setter with no logic.
 */
package com.lordera.qichechaoren_business.goods.data.model;

import com.google.gson.annotations.SerializedName;

public class FilterItem {
    private int id;

    private int parentId;

    private int originId;

    /**
     * Stored as received; nothing here sorts by it.
     */
    private int listOrder;

    /**
     * Typed Object, so Gson fills it with whatever shape the JSON holds, such as a map, number,
     * string or list, and callers must cast it.
     */
    private Object shortCut;

    private String logoImg;

    private Object manufacturer;

    private Object series;

    private Object brand;

    private int type;

    private Object pname;

    private Object plogo;

    /**
     * Gson reads and writes this field under the JSON key categoryName, so a payload with a plain
     * name key leaves it null.
     */
    @SerializedName("categoryName")
    private String name;

    /**
     * Has no annotation, so Gson maps it under the key isCheck. Its accessors are isCheck and
     * setCheck, and it starts false.
     */
    private boolean isCheck;

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setShortCut(Object shortCut) {
        this.shortCut = shortCut;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setManufacturer(Object manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSeries(Object series) {
        this.series = series;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPname(Object pname) {
        this.pname = pname;
    }

    public void setPlogo(Object plogo) {
        this.plogo = plogo;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getOriginId() {
        return originId;
    }

    public int getListOrder() {
        return listOrder;
    }

    public Object getShortCut() {
        return shortCut;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public Object getManufacturer() {
        return manufacturer;
    }

    public Object getSeries() {
        return series;
    }

    public Object getBrand() {
        return brand;
    }

    public int getType() {
        return type;
    }

    public Object getPname() {
        return pname;
    }

    public Object getPlogo() {
        return plogo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
