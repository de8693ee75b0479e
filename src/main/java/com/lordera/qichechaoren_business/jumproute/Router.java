/*
 * Holds one static IRouteService built by BaseRouteServiceProxy from the class passed to init.
 * URL-keyed lookups and registrations of route proxies are forwarded to RouteProxyRegistry.
 */
package com.lordera.qichechaoren_business.jumproute;

import app.route.proxy.BaseRouteServiceProxy;
import app.route.registry.RouteProxyRegistry;
import com.lordera.qichechaoren_business.jumproute.inter.IRouteService;

public class Router {

    private static IRouteService routeService;

    public static void init(Class<?> clasz) {
        routeService = new BaseRouteServiceProxy().createService(clasz);
    }

    /**
     * Null until init has run; package-private so that RouteServiceProvider can hand it out.
     */
    static IRouteService getRouteService() {
        return routeService;
    }

    public static BaseRouteServiceProxy getRoute(String url) {
        return RouteProxyRegistry.getProxy(url);
    }

    public static void addRoute(String url, BaseRouteServiceProxy route) {
        RouteProxyRegistry.register(url, route);
    }
}
