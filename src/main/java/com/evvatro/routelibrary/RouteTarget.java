/*
 * Pairs a Context subclass with string query parameters, parsed from a comma-separated list of
 * key=value entries. Equality and hashing compare the class by reference and the parameters
 * through their rendered toString text, so targets with the same class and the same rendered
 * entries behave as the same map key.
 */
package com.evvatro.routelibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RouteTarget {

    /**
     * 路由的目标
     */
    private Class<? extends Context> targetClass;

    /**
     * 路由到target时候携带的Query的键值对。
     */
    private Map<String, String> queryParams;

    /**
     * 快速构建。从目标Class构建RouteTarget
     *
     * @param targetClass 目标Class
     * @return 路由Target
     */
    public static RouteTarget of(Class<? extends Context> targetClass) {
        // A null query makes parse return an empty map rather than null.
        return parse(targetClass, null);
    }

    /**
     * 解析路由，格式为request=n,depth=n
     *
     * @param targetClass 目标Class
     * @param routeQuery  路由的参数请求（isLogin=n,type=n）
     * @return 构建好的路由Target
     */
    public static RouteTarget parse(Class<? extends Context> targetClass, String routeQuery) {
        Map<String, String> params = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(routeQuery)) {
                String[] keys = routeQuery.split(",");
                for (String key : keys) {
                    // Each entry is trimmed, then split at the first '=' only: " a=b=c" gives key
                    // "a" and value "b=c", and a repeated key keeps its last value.
                    String[] value = key.trim().split("=", 2);
                    // An entry with no '=' gives a one-element array, so value[1] throws
                    // ArrayIndexOutOfBoundsException, which the first catch turns into
                    // IllegalArgumentException.
                    params.put(value[0], value[1]);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            //格式不规范！
            throw new IllegalArgumentException("TargetQuery is not specified format");
        } catch (Exception ignore) {
            //其他异常只好忽略了！
        }
        return new RouteTarget(targetClass, params);
    }

    /**
     * 构造函数
     *
     * @param targetClass 请勿为空！
     * @param queryParams 请尽量利用parse方法！
     */
    public RouteTarget(@NonNull Class<? extends Context> targetClass, @Nullable Map<String, String> queryParams) {
        this.targetClass = targetClass;
        // The map is kept as passed, so it can be null here, unlike a map that comes from parse.
        this.queryParams = queryParams;
    }

    public Class<? extends Context> getTargetClass() {
        return targetClass;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    @Override
    public String toString() {
        String paramsStr = "";
        if (queryParams != null && !queryParams.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                builder.append(entry.getKey()).append('=').append(entry.getValue()).append(',');
            }
            // Drops the trailing comma: {a=1, b=2} gives "a=1,b=2" in the map's iteration order,
            // and a null or empty map gives "".
            builder.deleteCharAt(builder.length() - 1);
            paramsStr = builder.toString();
        }
        return paramsStr;
    }

    @Override
    public boolean equals(Object obj) {
        //防止空指针
        if (obj instanceof RouteTarget) {
            RouteTarget that = (RouteTarget) obj;
            if (targetClass == that.getTargetClass()) {
                return toString().equals(that.toString());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = targetClass == null ? 0 : targetClass.hashCode();
        // Built from the same class and rendered text that equals compares, so equal targets hash
        // alike.
        return 31 * result + toString().hashCode();
    }
}
