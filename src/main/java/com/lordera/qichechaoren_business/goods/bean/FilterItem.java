/*
 * Describes one selectable filter entry: numeric ids, a parent id, a list order and a type, a logo
 * image string, a display name and a selection flag. The name maps to the JSON key categoryName.
 * The selection flag starts false and changes only through setCheck.
 */
package com.lordera.qichechaoren_business.goods.bean;

import com.google.gson.annotations.SerializedName;

public class FilterItem {

    private int id;
    private int parentId;
    private int originId;
    private int listOrder;
    /**
     * Declared as Object, so Gson fills these fields with whatever JSON shape arrives, for example
     * a LinkedTreeMap for an object, a Double for a number or a String. Callers must check the
     * type before casting.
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
     * Gson reads and writes this field under categoryName, so JSON that carries a key called name
     * does not fill it.
     */
    @SerializedName("categoryName")
    private String name;
    /**
     * 是否选中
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
