/*
 * Fallback route process that hands each request to JumpUtil with its Context and target class,
 * and casts JumpUtil's stored activity data back to RouteRequest. It keeps no state, so initialize
 * and destroy are empty.
 */
package com.evvatro.routelibrary.process;

import android.content.Context;

import request.RouteRequest;
import com.lordera.qccr.utils.JumpUtil;

/**
 * 默认路由处理器，通过JumpUtil进行跳转！
 */

public class DefaultRouteProcess implements IRouteProcess {

    @Override
    public void initialize() {

    }

    @Override
    public void processRoute(RouteRequest routeRequest) {
        JumpUtil.JumpToActivity(routeRequest.getContext(), routeRequest.getTargetClass(), routeRequest);
    }

    @Override
    public RouteRequest getRouteWithTarget(Class<? extends Context> targetClass) {
        return (RouteRequest) JumpUtil.getActivityData(targetClass);
    }

    @Override
    public void destroy() {
    }

}
