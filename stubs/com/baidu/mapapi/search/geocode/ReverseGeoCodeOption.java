// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// holds a reverse geocode request: the point to describe.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * A reverse geocode request: the point whose address is wanted.
 */
public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption() {
    }

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
