// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// the common type of overlay descriptions.
package com.baidu.mapapi.map;

/**
 * Description of an overlay to add to a map.
 */
public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Overlay createOverlay();
}
