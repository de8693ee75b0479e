// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// refers to the image resource of a map icon.
package com.baidu.mapapi.map;

/**
 * An icon for the map, made by {@link BitmapDescriptorFactory}; it keeps the drawable resource id.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
