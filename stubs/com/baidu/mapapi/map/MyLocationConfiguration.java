// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// holds how the my-location layer is shown.
package com.baidu.mapapi.map;

/**
 * Display settings of the my-location layer: follow mode, whether the direction arrow shows, a
 * custom marker (null for the default one) and the accuracy circle colours (0 for the default).
 */
public class MyLocationConfiguration {

    /**
     * How the map follows the location.
     */
    public enum LocationMode {
        NORMAL
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor;
    public final int accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this(mode, enableDirection, customMarker, 0, 0);
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
        this.accuracyCircleFillColor = accuracyCircleFillColor;
        this.accuracyCircleStrokeColor = accuracyCircleStrokeColor;
    }
}
