// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the customization points the app binds.
package com.alibaba.mobileim.aop;

/**
 * Customization points of the SDK that {@link AdviceBinder} can bind an advice class to.
 */
public enum PointCutEnum {
    CHATTING_FRAGMENT_UI_POINTCUT,
    CHATTING_FRAGMENT_OPERATION_POINTCUT,
    YWSDK_GLOBAL_CONFIG_POINTCUT
}
