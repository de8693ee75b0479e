// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// requests are checked as the SDK checks them but never sent (there is no network), so no
// answer is ever delivered.
package com.baidu.mapapi.search.geocode;

/**
 * Geocoder. Offline it sends nothing: each request is validated like the SDK does (an incomplete
 * request throws IllegalArgumentException), then returns false ("not sent") and the listener is
 * never called.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the point of an address. Returns whether the request was sent: always false here.
     *
     * @throws IllegalArgumentException if the option, its city or its address is null
     */
    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.city == null || option.address == null) {
            throw new IllegalArgumentException("option or address or city can not be null");
        }
        return false;
    }

    /**
     * Looks up the address of a point. Returns whether the request was sent: always false here.
     *
     * @throws IllegalArgumentException if the option or its location is null
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("option or mLocation can not be null");
        }
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
