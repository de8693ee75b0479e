// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// holds a geocode request: city and address.
package com.baidu.mapapi.search.geocode;

/**
 * A geocode request: the address to look up and the city to look it up in.
 */
public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption() {
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
