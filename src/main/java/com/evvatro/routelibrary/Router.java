/*
 * Static entry point that holds one route process and one route table, plus a shared Context and
 * protocol prefix. The process and the table are each created lazily from a class name kept in
 * ConfigStore, or set directly. The setters destroy the previous instance and store the new one's
 * class name, so a later lazy lookup rebuilds the same type. Routing and route data go through the
 * process, and key and target mapping go through the table.
 */
package com.evvatro.routelibrary;

import android.content.Context;
import android.text.TextUtils;

import request.RouteRequest;
import config.ConfigStore;
import com.evvatro.routelibrary.process.DefaultRouteProcess;
import com.evvatro.routelibrary.process.IRouteProcess;
import com.evvatro.routelibrary.table.IRouteTable;

/**
 * 外部调用时，只需要通过此类进行调用即可。
 */

public class Router {

    /**
     * 协议的前缀
     */
    private static String protocolPrefix;

    private static Context context;

    public static void setContext(Context context) {
        Router.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 使用此方法进行路由的转发
     *
     * @param routeRequest 路由请求体
     */
    public static void route(RouteRequest routeRequest) {
        // The process is created on first use, so routing works even if setRouteProcess was never
        // called.
        getRouteProcess().processRoute(routeRequest);
    }

    /**
     * 设置协议前缀，这个前缀在不清的情况下，不要乱设置
     *
     * @param protocolPrefix 协议前缀
     */
    public static void setProtocolPrefix(String protocolPrefix) {
        if (TextUtils.isEmpty(protocolPrefix)) {
            throw new NullPointerException("ProtocolPrefix is empty");
        }
        if (protocolPrefix.contains("//:")) {
            // Keeps only the text before the first "//:": "app//:home" becomes "app", while
            // "//:home" becomes empty and is rejected below.
            protocolPrefix = protocolPrefix.substring(0, protocolPrefix.indexOf("//:"));
        }
        if (TextUtils.isEmpty(protocolPrefix)) {
            throw new IllegalArgumentException("Can not parse protocolPrefix");
        }
        Router.protocolPrefix = protocolPrefix;
    }

    /**
     * 获取协议前缀。如果未设定，则返回null。
     *
     * @return 协议前缀
     */
    public static String getProtocolPrefix() {
        return protocolPrefix;
    }

    /**
     * 获取目标的路由发送的数据，包括跳转时的路由协议
     *
     * @param targetClass 路由目标
     * @return 路由发送的请求体
     */
    public static RouteRequest getRouteWithTarget(Class<? extends Context> targetClass) {
        return getRouteProcess().getRouteWithTarget(targetClass);
    }

    /**
     * 获取目标的数据，即Intent携带的M或MS
     *
     * @param targetClass 路由目标
     * @return 路由数据
     */
    public static Object getRouteData(Class<? extends Context> targetClass) {
        // Delegates to the active process, then reads getData from the request it returns.
        return getRouteWithTarget(targetClass).getData();
    }

    /**
     * 获取路由处理器的实例，未配置或配置无效时使用默认实现。
     *
     * @return 路由处理器
     */
    public static IRouteProcess getRouteProcess() {
        if (routeProcess == null) {
            // A stored class name wins. Creating it by reflection needs a public no-argument
            // constructor and a type implementing IRouteProcess, and any failure falls back to
            // DefaultRouteProcess.
            String routeProcessClassName = ConfigStore.get("routeprocess.className");
            if (routeProcessClassName != null) {
                try {
                    setRouteProcess((IRouteProcess) Class.forName(routeProcessClassName).newInstance());
                } catch (Exception e) {
                    setRouteProcess(new DefaultRouteProcess());
                }
            } else {
                setRouteProcess(new DefaultRouteProcess());
            }
        }
        return routeProcess;
    }

    private static IRouteProcess routeProcess;

    /**
     * 设置路由处理器的实例，请尽量不要多次使用！
     *
     * @param routeProcess 路由处理器
     */
    public static void setRouteProcess(IRouteProcess routeProcess) {
        if (Router.routeProcess != null) {
            // The old process is destroyed before the new one is initialized.
            Router.routeProcess.destroy();
            Router.routeProcess = null;
        }
        Router.routeProcess = routeProcess;
        // The argument must not be null, because initialize is called on it straight away.
        Router.routeProcess.initialize();
        // Recording the class name lets getRouteProcess recreate this type once the static field
        // is empty again.
        ConfigStore.put("routeprocess.className", routeProcess.getClass().getName());
    }

    private static IRouteTable routeTable;

    /**
     * 获取路由表的单例，如果没有建立，则抛出异常
     *
     * @return 路由表
     */
    public static IRouteTable getRouteTable() {
        if (routeTable == null) {
            // Unlike the process, the table has no default: a missing name or a failed reflective
            // creation ends in IllegalArgumentException.
            String routeTableClassName = ConfigStore.get("routetable.className");
            if (routeTableClassName != null) {
                try {
                    setRouteTable((IRouteTable) Class.forName(routeTableClassName).newInstance());
                } catch (Exception e) {
                    throw new IllegalArgumentException("The RouteTable is empty");
                }
            } else {
                throw new IllegalArgumentException("The RouteTable is empty");
            }
        }
        return routeTable;
    }

    /**
     * 设置路由表，请尽量不要重复使用！
     *
     * @param routeTable 路由表
     */
    public static void setRouteTable(IRouteTable routeTable) {
        if (Router.routeTable != null) {
            Router.routeTable.destroy();
            Router.routeTable = null;
        }
        // There is no initialize step, since IRouteTable declares none; getRouteTable reads the
        // name stored on the next line.
        Router.routeTable = routeTable;
        ConfigStore.put("routetable.className", routeTable.getClass().getName());
    }

    /**
     * 使用路由key，获取其映射的路由目标
     *
     * @param key 路由key
     * @return 路由目标
     */
    public static RouteTarget getTargetWithKey(String key) {
        // Each lookup below goes through getRouteTable, so it throws IllegalArgumentException when
        // no table is set or configured.
        return getRouteTable().getTargetWithKey(key);
    }

    /**
     * 使用路由目标，获取其映射的路由key
     *
     * @param target 路由目标
     * @return 路由key
     */
    public static String getKeyWithTarget(RouteTarget target) {
        return getRouteTable().getKeyWithTarget(target);
    }

    /**
     * 使用路由目标，获取其请求数据的真实类型！
     *
     * @param target 路由目标
     * @return class
     */
    public static Class<?> getArgsWithTargetClass(Class<? extends Context> target) {
        return getRouteTable().getArgsWithTargetClass(target);
    }

}
