// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// holds a reverse geocode answer: the formatted address and its parts.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Answer to a reverse geocode request: the whole address as one line, and its parts.
 */
public class ReverseGeoCodeResult extends SearchResult {
    private String address;
    private AddressComponent addressDetail;

    public ReverseGeoCodeResult() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Parts of an address.
     */
    public static class AddressComponent {
        public String street;
        public String streetNumber;

        public AddressComponent() {
        }
    }
}
