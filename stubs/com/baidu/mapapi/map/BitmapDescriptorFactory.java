// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// makes icons from resource ids.
package com.baidu.mapapi.map;

/**
 * Creates {@link BitmapDescriptor}s.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
