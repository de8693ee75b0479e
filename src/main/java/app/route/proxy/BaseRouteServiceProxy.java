package app.route.proxy;

import com.lordera.qichechaoren_business.jumproute.RouteTypes;
import com.lordera.qichechaoren_business.jumproute.annotation.RouteProxyType;
import com.lordera.qichechaoren_business.jumproute.annotation.RouterUri;
import com.lordera.qichechaoren_business.jumproute.inter.IRouteService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.route.registry.RouteProxyRegistry;

/**
 * Builds the route service of jumproute.Router and is the base of the route proxies kept in
 * RouteProxyRegistry. Each call on the service reads the method's @RouterUri and @RouteProxyType
 * (TYPE_NATIVE when absent) and hands the uri to the proxy registered for that type.
 */
public class BaseRouteServiceProxy {

    /**
     * @param service an interface that extends IRouteService, such as IOpenApiRouteList
     * @return a dynamic proxy implementing service
     */
    public IRouteService createService(final Class<?> service) {
        if (!service.isInterface() || !IRouteService.class.isAssignableFrom(service)) {
            throw new IllegalArgumentException(service.getName() + " is not an IRouteService interface");
        }
        return (IRouteService) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // equals, hashCode and toString go by the proxy's identity.
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                default:
                                    return service.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                            }
                        }
                        RouterUri routerUri = method.getAnnotation(RouterUri.class);
                        if (routerUri == null) {
                            throw new IllegalStateException(method.getName() + " has no @RouterUri");
                        }
                        RouteProxyType proxyType = method.getAnnotation(RouteProxyType.class);
                        String type = proxyType != null ? proxyType.value() : RouteTypes.TYPE_NATIVE;
                        BaseRouteServiceProxy routeProxy = RouteProxyRegistry.getProxy(type);
                        if (routeProxy == null) {
                            throw new IllegalStateException("No route proxy registered for type " + type);
                        }
                        return routeProxy.route(routerUri.value(), method, args);
                    }
                });
    }

    /**
     * Serves one route call. Subclasses registered for a proxy type override this; the base itself
     * routes nothing.
     *
     * @param uri    the method's @RouterUri value, "module/SimpleName"
     * @param method the called interface method
     * @param args   its arguments, null when it has none
     * @return the method's result
     */
    protected Object route(String uri, Method method, Object[] args) {
        throw new UnsupportedOperationException("No route for " + uri);
    }
}
