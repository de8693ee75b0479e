/*
 * Records device and app details for an error report. Every field except className and msg is
 * filled in when an instance is constructed, so each new object reflects the device, app and
 * signed-in user at that moment. The caller fills in className and msg afterwards.
 */
package com.lordera.qichechaoren_business.bean;

import android.os.Build;

import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

@SuppressWarnings("SpellCheckingInspection")
public class ExceptionBean {

    public String os = "android";
    /**
     * Joins the release string and the API level with a slash, giving a value such as "10/29".
     */
    public String osLevel = Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT;
    public String model = Build.MODEL;
    public String projectName = "Business";
    /**
     * This line and the next call BaseApplication.getContext() during construction, so that
     * context has to be available before an instance is created.
     */
    public String projectVersionCode = String.valueOf(AppInfoUtils.getVersionCode(BaseApplication.getContext()));
    public String channel = AppInfoUtils.getChannel(BaseApplication.getContext());
    /**
     * Captured once when the object is built, not when it is sent or read.
     */
    public long time = System.currentTimeMillis();
    public String className;
    public String msg;
    public String userName = UserSession.getUserName();

}
