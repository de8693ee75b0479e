// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// the callback for geocode answers.
package com.baidu.mapapi.search.geocode;

/**
 * Receives the answers of a {@link GeoCoder}.
 */
public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
