/*
 * String constants naming route kinds, where NATIVE is the value RouteProxyType falls back to when
 * none is given.
 */
package com.lordera.qichechaoren_business.jumproute;

public class RouteTypes {

    /**
     * 路由原生页面
     */
    public static final String TYPE_NATIVE = "NATIVE";
    /**
     * 路由消息页面
     */
    public static final String TYPE_MESSAGE = "MESSAGE";
}
