// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// a change of centre and/or zoom to apply to a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A change to the map status, made by {@link MapStatusUpdateFactory}: a new centre, a new zoom, or
 * both. A null part keeps the current value.
 */
public final class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        LatLng newTarget = target != null ? target : current.target;
        if (zoom != null) {
            return new MapStatus(newTarget, zoom, true);
        }
        return new MapStatus(newTarget, current.zoom, current.hasZoom);
    }
}
