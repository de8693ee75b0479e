// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// holds a geocode answer: the point found for an address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Answer to a geocode request: the point of the address.
 */
public class GeoCodeResult extends SearchResult {
    private LatLng location;

    public GeoCodeResult() {
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
