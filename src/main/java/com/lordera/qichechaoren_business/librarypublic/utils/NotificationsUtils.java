/*
 * Reads whether the app may post notifications by calling AppOpsManager's checkOpNoThrow through
 * reflection, for the OP_POST_NOTIFICATION op with this app's uid and package. Any failure, or an
 * API level below KitKat, yields false.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *  判断推送消息是否打开
 */
public class NotificationsUtils {
	private static final String CHECK_OP_METHOD = "checkOpNoThrow";
	private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

	/**判断Notification是否打开*/
	public static boolean areNotificationsEnabled(Context context) {
		boolean isOpened = false;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AppOpsManager mAppOps = (AppOpsManager) context
						.getSystemService(Context.APP_OPS_SERVICE);
				ApplicationInfo appInfo = context.getApplicationInfo();
				String pkg = context.getApplicationContext().getPackageName();
				int uid = appInfo.uid;

				Class appOpsClass = Class.forName(AppOpsManager.class.getName());
				Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_METHOD, new Class[] {
						Integer.TYPE, Integer.TYPE, String.class });

				Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

				// OP_POST_NOTIFICATION is a static field, so the argument passed to get is
				// ignored.
				int value = (Integer) opPostNotificationValue.get(Integer.class);
				int rst = (Integer) checkOpNoThrowMethod.invoke(mAppOps, new Object[] { value, uid,
						pkg });

				// rst 0: allow
				// rst 1: deny
				isOpened = 0 == rst;
			}

		} catch (Exception e) {
			// Exceptions from any reflective step, such as a missing method or field, are logged
			// and leave the result false.
			Logger2.errorTag("NotificationsUtils","isNotificationEnabled() failed:" +e.getMessage());

		}
		return isOpened;
	}
}
