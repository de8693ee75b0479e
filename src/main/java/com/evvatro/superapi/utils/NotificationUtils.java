/*
 * Shows the one notification the HTTP layer posts without the app's help, for a security check the
 * server asked for. The browser intent, its PendingIntent and the notification all share one id,
 * so each new check replaces the previous notification instead of stacking another.
 */
package com.evvatro.superapi.utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Notifications the HTTP layer shows by itself.
 */
public final class NotificationUtils {

    /**
     * Channel used on Android 8.0 and later; on older versions the builder ignores it.
     */
    private static final String CHANNEL_ID = "superapi_risk_control";
    /**
     * Serves both as the PendingIntent request code and as the notification id, so a repeat call
     * reuses both.
     */
    private static final int RISK_CONTROL_ID = 0x5e11;

    private NotificationUtils() {
    }

    /**
     * The server held a request back for a security check: shows a notification that opens the
     * check page (loadUrl) in the browser. Nothing is shown before there is an app.
     */
    public static void emitRiskControl(String loadUrl) {
        Application app = SuperUtils.getApplication();
        if (app == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Notifications need a channel from Android 8.0 on; creating an existing channel id again
        // keeps that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "安全验证",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT makes the reused PendingIntent carry the newest loadUrl.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, and Android 12 and later demand an explicit
            // mutability flag.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(app, RISK_CONTROL_ID, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle("安全验证")
                .setContentText("请完成安全验证后重试")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The same id replaces any earlier risk notification still showing.
        manager.notify(RISK_CONTROL_ID, builder.build());
    }
}
