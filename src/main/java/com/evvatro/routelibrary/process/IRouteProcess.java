package com.evvatro.routelibrary.process;

import android.content.Context;

import request.RouteRequest;

/**
 * 路由处理器，传递给页面最新的路由数据！
 */

public interface IRouteProcess {

    /**
     * 初始化的方法
     */
    void initialize();

    /**
     * 执行路由！你将获得路由跳转的所有数据，不要忘了在destroy中销毁持有的Context！
     *
     * @param routeRequest 路由请求体，包括路由跳转的所有数据！
     */
    void processRoute(RouteRequest routeRequest);

    /**
     * 获取目标的路由发送的数据，包括跳转时的路由协议
     *
     * @param targetClass 路由目标
     * @return 路由发送的请求体
     */
    RouteRequest getRouteWithTarget(Class<? extends Context> targetClass);

    /**
     * 在此方法中你必须释放所有的静态引用。
     */
    void destroy();

}
