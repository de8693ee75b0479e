/*
 * Gives fixed answers to the IM SDK's global settings. Each override returns a constant, so every
 * feature it covers is switched on and the profile re-report gap is fixed. ImBootstrap binds the
 * class to the SDK's global-config pointcut, and getInstance separately offers a lazily built
 * shared instance.
 */
package com.lordera.qichechaoren_business.librarypublic.onlineservice;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;

/**
 * <p>SDK全局配置类,通过AdviceBinder绑定和初始化
 * <p>该类中的配置项都只有get方法，没有set方法
 *
 */
class YWIMSDKGlobalConfig extends YWSDKGlobalConfig {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile YWIMSDKGlobalConfig mInstance = null;
    /**
     * <p>该构造函数，为该类唯一构造方法
     *
     * @param pointcut 固定参数,由AOP框架在绑定时传入
     */
    public YWIMSDKGlobalConfig(Pointcut pointcut) {
        super(pointcut);
    }

    public static YWIMSDKGlobalConfig getInstance() {
        if (mInstance == null) {
            synchronized (YWIMSDKGlobalConfig.class) {
                // The second null check inside the lock stops a thread that waited for the lock
                // from building a second instance.
                if (mInstance == null) {
                    mInstance = new YWIMSDKGlobalConfig(null);
                }
            }
        }
        return mInstance;
    }
    /**
     * 在群聊天界面，是否启用@相关功能，返回true：启用
     *
     * @return true
     */
    @Override
    public boolean enableTheTribeAtRelatedCharacteristic() {
        return true;
    }

    /**
     * 是否使能自动登录
     *
     * @return true
     */
    @Override
    public boolean enableAutoLogin() {
        return true;
    }

    /**
     * 是否支持黑名单
     *
     * @return true
     */
    @Override
    public boolean enableBlackList() {
        return true;
    }

    /**
     * 是否本地缓存联系人头像时，对头像进行压缩
     *
     * @return true
     */
    @Override
    public boolean enableCompressContactHead() {
        return true;
    }

    /**
     * 是否开启输入状态
     *
     * @return true
     */
    @Override
    public boolean enableInputStatus() {
        return true;
    }

    /**
     * 是否支持已读未读
     *
     * @return true
     */
    @Override
    public boolean enableMsgReadStatus() {
        return true;
    }

    /**
     * 是否支持会话草稿
     *
     * @return true则支持会话草稿
     */
    @Override
    public boolean enableConversationDraft() {
        return true;
    }

    /**
     * 返回时间间隔，大于等于该时间间隔，profile的ready回调会再次上报,单位：秒
     *
     * @return 86400（1天)
     */
    @Override
    public long getReadyProfileReUpdateTimeGap() {
        // 86400 = 24 × 60 × 60 seconds.
        return 86400L;
    }
}
