// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the base of the app's global IM settings, with every option off by default.
package com.alibaba.mobileim.aop.custom;

import com.alibaba.mobileim.aop.Pointcut;

/**
 * Global IM settings, read by the SDK from the subclass bound to
 * {@link com.alibaba.mobileim.aop.PointCutEnum#YWSDK_GLOBAL_CONFIG_POINTCUT}. In this stand-in
 * every option defaults to off (false, 0); the app overrides what it wants.
 */
public class YWSDKGlobalConfig {
    private final Pointcut pointcut;

    public YWSDKGlobalConfig(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public boolean enableTheTribeAtRelatedCharacteristic() {
        return false;
    }

    public boolean enableAutoLogin() {
        return false;
    }

    public boolean enableBlackList() {
        return false;
    }

    public boolean enableCompressContactHead() {
        return false;
    }

    public boolean enableInputStatus() {
        return false;
    }

    public boolean enableMsgReadStatus() {
        return false;
    }

    public boolean enableConversationDraft() {
        return false;
    }

    /**
     * Seconds after which the profile-ready callback is reported again; 0 means never.
     */
    public long getReadyProfileReUpdateTimeGap() {
        return 0L;
    }
}
