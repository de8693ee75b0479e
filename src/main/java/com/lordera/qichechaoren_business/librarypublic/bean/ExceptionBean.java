/*
 * A crash or exception log entry that fills in device and app details when it is created. The
 * constructor sets the OS name, OS release and SDK level, device model, a fixed project name, the
 * app version name and channel, the current time and the session user name. Callers set className
 * and msg afterwards. All fields are public, with no accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.content.Context;
import android.os.Build;

import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * Desc: 异常日志bean
 */

public class ExceptionBean {
    /**
     * Holds the Android release and SDK level joined by a slash, such as "9/28" for release 9 on
     * SDK 28.
     */
    public String osLevel;

    /** 操作系统*/
    public String os;

    /** 机型*/
    public String model;

    /** app 渠道号 */
    public String channel;

    /** 项目名称 */
    public String projectName;

    /** 项目版本 */
    public String projectVersionCode;

    /** 类名*/
    public String className;
    /** 错误信息*/
    public String msg;

    public long time;
    public String userName;

    /**
     * The application from InitManager must already be available when this runs, because the
     * version and channel lookups use it. time records when the object was built, so it should be
     * created where the error is caught.
     */
    public ExceptionBean() {
        this.os = "android";
        this.osLevel = Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT;
        this.model = Build.MODEL;
        this.projectName = "Business";
        this.projectVersionCode = AppUtil.getVersionName(InitManager.getApplication());
        this.channel = AppUtil.getChannel((Context) InitManager.getApplication());
        this.time = System.currentTimeMillis();
        this.userName = UserSession.getUserName(); // 获取用户名
    }

}
