package app.route.registry;

import java.util.HashMap;
import java.util.Map;

import app.route.proxy.BaseRouteServiceProxy;

/**
 * Route proxies by proxy type (RouteTypes.TYPE_NATIVE, …), filled through jumproute.Router.addRoute
 * and read by the route service for each call.
 */
public class RouteProxyRegistry {

    private static final Map<String, BaseRouteServiceProxy> proxies = new HashMap<>();

    /**
     * Replaces any proxy registered earlier for the same type.
     */
    public static synchronized void register(String type, BaseRouteServiceProxy proxy) {
        proxies.put(type, proxy);
    }

    /**
     * @return the proxy for type, or null when none is registered
     */
    public static synchronized BaseRouteServiceProxy getProxy(String type) {
        return proxies.get(type);
    }
}
