// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// builds map status updates.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Creates {@link MapStatusUpdate}s.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Moves to the status' target and zoom; a part the status does not set stays as it is.
     */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        if (status == null) {
            return null;
        }
        return new MapStatusUpdate(status.target, status.hasZoom ? Float.valueOf(status.zoom) : null);
    }

    /**
     * Moves the centre to the point, keeping the zoom.
     */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new MapStatusUpdate(latLng, null);
    }
}
