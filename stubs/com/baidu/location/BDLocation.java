// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls;
// a plain value object that holds a location fix.
package com.baidu.location;

/**
 * One location fix: latitude and longitude (in the coordinate type the client asked for) and the
 * accuracy radius in metres. The stand-in client fills it from the device's last known location.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Accuracy radius in metres.
     */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
