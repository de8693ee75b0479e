/*
 * Holds one stored address as plain mutable state: a type tag from AreaTypeEnum, a coordinate
 * array, id and name arrays, a free-text address and a numeric address id. It has no checks or
 * logic beyond getters, setters and a debug string, and nothing here ties the type tag to which
 * fields are set.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.store.bean;

import java.util.Arrays;

/**
 * 描述: 用于封装地址的信息
 */
public class AreaStoreBean {
    /**
     * 描术：地址的类型
     */

    private AreaTypeEnum type;
    /**
     * 描述：经纬度的数组
     */
    private Double[] longAndLat;
    /**
     * 描述：地区Id
     */
    private int[] areasId;
    /**
     * 描述：地区名字数组
     */
    private String[] areasName;
    /**
     * 描述：详细的地址
     */
    private String address;
    /**
     * 描述:AddressId
     */
    private long addressId;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public AreaTypeEnum getType() {
        return type;
    }

    public void setType(AreaTypeEnum type) {
        this.type = type;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller's changes show in this bean;
     * the other array getters and setters do the same.
     */
    public Double[] getLongAndLat() {
        return longAndLat;
    }

    public void setLongAndLat(Double[] longAndLat) {
        this.longAndLat = longAndLat;
    }

    public int[] getAreasId() {
        return areasId;
    }

    public void setAreasId(int[] areasId) {
        this.areasId = areasId;
    }

    public String[] getAreasName() {
        return areasName;
    }

    public void setAreasName(String[] areasName) {
        this.areasName = areasName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Arrays.toString prints array contents and prints null for an unset array, so a fresh bean
     * shows nulls and addressId=0.
     */
    @Override
    public String toString() {
        return "AreaStoreBean{" +
                "type=" + type +
                ", longAndLat=" + Arrays.toString(longAndLat) +
                ", areasId=" + Arrays.toString(areasId) +
                ", areasName=" + Arrays.toString(areasName) +
                ", address='" + address + '\'' +
                ", addressId=" + addressId +
                '}';
    }
}
