// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// computes the great-circle distance between two points.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Distance between two points on a sphere (haversine formula), in metres.
 */
public class DistanceUtil {
    /**
     * Earth radius in metres used by Baidu's own distance helpers.
     */
    private static final double EARTH_RADIUS = 6370996.81;

    private DistanceUtil() {
    }

    /**
     * Returns the distance in metres, or -1 when either point is null.
     */
    public static double getDistance(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        double lat1 = Math.toRadians(p1.latitude);
        double lat2 = Math.toRadians(p2.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(p2.longitude - p1.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
