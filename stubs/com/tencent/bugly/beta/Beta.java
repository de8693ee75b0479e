/*
 * Stand-in for Tencent Bugly's Beta (upgrade and Tinker patch delivery): only the members this app
 * calls. No patch is ever received, so the listener is never called.
 */
package com.tencent.bugly.beta;

import android.content.Context;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {
    public static boolean canNotifyUserRestart;
    public static BetaPatchListener betaPatchListener;
    public static String strNotificationDownloading = "正在下载";

    public static void installTinker(Object applicationLike) {
    }

    public static void applyTinkerPatch(Context context, String patchFile) {
    }
}
