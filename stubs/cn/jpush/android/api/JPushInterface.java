// Stand-in for the JPush SDK (not served by any registry): only the members this app calls;
// the broadcast action names of JPush (no broadcast is ever sent offline).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * JPush entry point; here the intent actions JPush broadcasts to the app's receiver and the alias/tag
 * request.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    /** JPush's result code for an alias/tag request that timed out (no push service reached). */
    private static final int RESULT_TIMEOUT = 6002;

    /**
     * Sets the push alias and tags of this device. Offline there is no push service, so nothing is
     * recorded and the callback (if any) gets the timeout code, as the SDK reports when it cannot
     * reach its service.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(RESULT_TIMEOUT, alias, tags);
        }
    }

    private JPushInterface() {
    }
}
