// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// the common type of things added to a map.
package com.baidu.mapapi.map;

/**
 * Something drawn on the map, returned by {@link BaiduMap#addOverlay(OverlayOptions)}.
 */
public abstract class Overlay {

    Overlay() {
    }
}
