package com.lordera.qichechaoren_business.librarypublic.utils.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Shares a web page to WeChat through the system share intent: to a chat (FRIEND) or to
 * Moments (FRIENDS). Without WeChat the system chooser offers the other apps. Screens that share
 * call init/register when they open and release/unregister when they close; the instance, which
 * holds the application context, is dropped when the last one closes.
 */
public class ShareUtils {

    /**
     * Where a WeChat share goes.
     */
    public enum WXShare {
        /** A chat with a friend. */
        FRIEND,
        /** Moments, seen by all friends. */
        FRIENDS
    }

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_CHAT_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WECHAT_MOMENTS_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    private static ShareUtils instance;
    private static int users;

    private final Context context;

    private ShareUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShareUtils(context);
        }
        return instance;
    }

    /**
     * A screen that shares has opened.
     */
    public static synchronized void init() {
        users++;
    }

    /**
     * The sharing screen has closed; the instance goes when no such screen is left.
     */
    public static synchronized void release() {
        if (users > 0) {
            users--;
        }
        if (users == 0) {
            instance = null;
        }
    }

    public static void register() {
        init();
    }

    public static void unregister() {
        release();
    }

    public void shareToWeChat(String title, String description, String webUrl, WXShare scene) {
        shareToWeChat(title, description, webUrl, scene, null);
    }

    /**
     * Shares the page's title, description and address as text; the image address is not sent.
     */
    public void shareToWeChat(String title, String description, String webUrl, WXShare scene, String imageUrl) {
        StringBuilder text = new StringBuilder();
        appendLine(text, title);
        appendLine(text, description);
        appendLine(text, webUrl);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent start;
        if (isWeChatInstalled()) {
            intent.setComponent(new ComponentName(WECHAT_PACKAGE,
                    scene == WXShare.FRIENDS ? WECHAT_MOMENTS_UI : WECHAT_CHAT_UI));
            start = intent;
        } else {
            start = Intent.createChooser(intent, title);
        }
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }

    private boolean isWeChatInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        if (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }
}
