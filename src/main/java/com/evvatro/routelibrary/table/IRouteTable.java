package com.evvatro.routelibrary.table;

import android.content.Context;

import com.evvatro.routelibrary.RouteTarget;

/**
 * Maps route keys and targets both ways. Router builds implementations by class name, so each
 * needs a public no-argument constructor.
 */
public interface IRouteTable {

    /**
     * 使用路由key，获取其映射的路由目标
     *
     * @param key 路由key
     * @return 路由目标
     */
    RouteTarget getTargetWithKey(String key);

    /**
     * 使用路由目标，获取其映射的路由key
     *
     * @param target 路由目标
     * @return 路由key
     */
    String getKeyWithTarget(RouteTarget target);

    /**
     * 使用Class目标获取相对应的数据类型！
     *
     * @param target Class目标
     * @return Class类型
     */
    Class<?> getArgsWithTargetClass(Class<? extends Context> target);

    /**
     * 设置完毕后的销毁
     */
    void destroy();
}
