package com.lordera.qichechaoren_business.jumproute;

import com.lordera.qichechaoren_business.jumproute.inter.IRouteService;

/**
 * Shorthand for the route service built by Router.init; callers cast it to their route list
 * interface (IOpenApiRouteList). Null until Router.init has run.
 */
public class JumpRouteManager {

    public static IRouteService getRouteApi() {
        return Router.getRouteService();
    }
}
