// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// an immutable map state: centre and zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Map state: the centre point and the zoom level. A status built without a target or zoom leaves
 * that part of the map unchanged when it is applied.
 */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    final boolean hasZoom;

    MapStatus(LatLng target, float zoom, boolean hasZoom) {
        this.target = target;
        this.zoom = zoom;
        this.hasZoom = hasZoom;
    }

    /**
     * Builds a {@link MapStatus}.
     */
    public static final class Builder {
        private LatLng target;
        private float zoom;
        private boolean hasZoom;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            this.hasZoom = true;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, hasZoom);
        }
    }
}
