/*
 * Holds a location's three administrative names as plain mutable fields with getters and setters;
 * nothing is checked or required.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.store.bean;

/**
 * 描述: 定位所在的行政区: the province, city and district names of a location.
 */
public class DistrictBean {

    /**
     * All three fields start null and stay null until set; toString then prints the word null for
     * them.
     */
    private String province;
    private String city;
    private String area;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public String toString() {
        return "DistrictBean{province='" + province + "', city='" + city + "', area='" + area + "'}";
    }
}
