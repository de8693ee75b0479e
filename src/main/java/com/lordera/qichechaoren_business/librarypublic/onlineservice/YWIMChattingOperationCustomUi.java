package com.lordera.qichechaoren_business.librarypublic.onlineservice;

import com.alibaba.mobileim.aop.Pointcut;

/**
 * 聊天界面操作自定义: the advice that ImBootstrap binds to the chatting page's operation pointcut.
 * It changes none of the page's operations, so taps, long presses and sending keep the SDK's own
 * behaviour; only the look is customised, by YWIMChattingCustomUi.
 */
public class YWIMChattingOperationCustomUi {

    /**
     * @param pointcut 固定参数,由AOP框架在绑定时传入
     */
    public YWIMChattingOperationCustomUi(Pointcut pointcut) {
    }
}
