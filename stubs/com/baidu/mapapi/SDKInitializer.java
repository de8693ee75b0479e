// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls;
// initialize does nothing, as there is no native map engine to load.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Start-up entry of the map SDK. The stand-in has no engine or key check, so initialization is a
 * no-op.
 */
public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
