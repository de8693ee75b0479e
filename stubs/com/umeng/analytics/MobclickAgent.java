// Stand-in for Umeng analytics' MobclickAgent (the real one in com.umeng.umsdk:common is not on the class
// path): only the members this app calls; records nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * Page analytics. Nothing is recorded or sent.
 */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    /** A page (here a fragment) became visible. */
    public static void onPageStart(String viewName) {
    }

    /** A page stopped being visible. */
    public static void onPageEnd(String viewName) {
    }

    /** Called before the app ends its process; there is nothing to save. */
    public static void onKillProcess(Context context) {
    }
}
