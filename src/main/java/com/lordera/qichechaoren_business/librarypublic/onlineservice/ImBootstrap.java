/*
 * Wires the IM SDK into the app at startup: in the main process only, it binds three customisation
 * classes to SDK pointcuts and then has ImManager initialise the SDK with the shared app key.
 */
package com.lordera.qichechaoren_business.librarypublic.onlineservice;

import android.app.Application;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.wxlib.util.SysUtil;

public class ImBootstrap {

    /**
     * The same key is passed to SDK init and to every kit, tracker and login call in ImManager.
     */
    public static final String appKey = "YOUR_OPENIM_APP_KEY";

    public static void init(Application application) {
        // Other processes of the app skip both the advice binding and SDK init.
        if (SysUtil.isMainProcess()) {
            ImBootstrap.bindAdvices();
            ImManager.getInstance().initSdk(application);
        }
    }

    private static void bindAdvices() {
        AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT,
                YWIMChattingCustomUi.class);
        AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_OPERATION_POINTCUT,
                YWIMChattingOperationCustomUi.class);
        AdviceBinder.bindAdvice(PointCutEnum.YWSDK_GLOBAL_CONFIG_POINTCUT,
                YWIMSDKGlobalConfig.class);
    }
}
