// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls;
// the callback interface for location fixes.
package com.baidu.location;

/**
 * Receives location fixes from a {@link LocationClient}.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    /**
     * Wi-Fi hotspot connection news (older SDK versions). Optional: by default nothing.
     */
    default void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
