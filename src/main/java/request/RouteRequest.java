package request;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由请求体：发起跳转的Context、目标页面、页面参数(args)和路由的Query键值对。
 * Router.route hands it to the IRouteProcess; the default processors pass the whole request to
 * the target through JumpUtil, so the target reads it back with Router.getRouteWithTarget or
 * Router.getRouteData.
 */
public class RouteRequest {

    /**
     * 发起路由的Context
     */
    protected Context context;

    /**
     * 路由的目标
     */
    protected Class<? extends Context> targetClass;

    /**
     * 页面参数，即Intent携带的数据对象，可为空
     */
    protected Object params;

    /**
     * 路由的Query键值对（如type=sl），从不为null
     */
    protected Map<String, String> queryParams;

    public RouteRequest(Context context, Class<? extends Context> targetClass, Object params) {
        this(context, targetClass, params, null);
    }

    /**
     * @param queryParams null gives an empty map, so getParams and getQuery never return null
     */
    public RouteRequest(Context context, Class<? extends Context> targetClass, Object params, Map<String, String> queryParams) {
        this.context = context;
        this.targetClass = targetClass;
        this.params = params;
        this.queryParams = queryParams != null ? queryParams : new HashMap<String, String>();
    }

    public Context getContext() {
        return context;
    }

    public Class<? extends Context> getTarget() {
        return targetClass;
    }

    public Class<? extends Context> getTargetClass() {
        return targetClass;
    }

    /**
     * 页面参数对象
     */
    public Object getArgs() {
        return params;
    }

    /**
     * 目标页面的数据，与getArgs相同
     */
    public Object getData() {
        return params;
    }

    /**
     * 路由的Query键值对
     */
    public Map<String, String> getParams() {
        return queryParams;
    }

    /**
     * 路由的Query键值对，与getParams相同
     */
    public Map<String, String> getQuery() {
        return queryParams;
    }
}
