// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// records which class customizes each point.
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

/**
 * Binds the app's customization classes to SDK points. The bindings are kept; with no SDK screens
 * nothing instantiates them.
 */
public class AdviceBinder {
    private static final Map<PointCutEnum, Class<?>> BINDINGS = new EnumMap<>(PointCutEnum.class);

    private AdviceBinder() {
    }

    public static synchronized void bindAdvice(PointCutEnum pointcut, Class<?> adviceClass) {
        BINDINGS.put(pointcut, adviceClass);
    }
}
