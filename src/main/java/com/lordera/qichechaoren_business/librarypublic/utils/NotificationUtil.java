package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * {@link NotificationsUtils}' check under the name NotificationUtil.
 */
public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationsUtils.areNotificationsEnabled(context);
    }
}
