/*
 * Returns the service stored in Router, cast without a check to whatever IRouteService subtype the
 * caller assigns it to.
 */
package com.lordera.qichechaoren_business.jumproute;

import com.lordera.qichechaoren_business.jumproute.inter.IRouteService;

public class RouteServiceProvider {

    public static <T extends IRouteService> T getRouteService() {
        return (T) Router.getRouteService();
    }
}
